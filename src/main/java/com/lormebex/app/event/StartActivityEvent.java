/*
 * Wraps an Android Intent for starting an activity; the intent is set once and read back.
 */
package com.lormebex.app.event;

import android.content.Intent;

public class StartActivityEvent implements Event {

    private Intent intent;

    public StartActivityEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
