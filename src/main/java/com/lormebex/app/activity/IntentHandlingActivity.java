/*
 * Passes every intent the activity gets, at creation or later, to Bitly.handleIntent and then
 * closes the activity.
 */
package com.lormebex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormebex.Bitly;

public class IntentHandlingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the launch intent down the same path as later ones.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bitly.handleIntent(intent);

        finish();
    }
}
