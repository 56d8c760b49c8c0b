/*
 * Shows feedback messages and connects the app to a messaging SDK. Snackbars get a success or
 * error background colour together with a bundled font and a fixed text colour, and toasts use the
 * same font through TypefaceSpan. The messaging part registers the device for push on a background
 * thread and ties the client's identity to the signed-in user's login, or clears it.
 */
package com.lormebex.provider;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lormebex.app.R;
import com.lormebex.model.User;
import com.lormebex.util.TypefaceSpan;
import com.google.android.gms.iid.InstanceID;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.io.IOException;

import timber.log.Timber;

public class MessageProvider {
    public void success(View view, final int messageResource) {
        showWithColor(view, messageResource, R.color.success);
    }

    public void error(View view, final int messageResource) {
        showWithColor(view, messageResource, R.color.error);
    }

    /**
     * Styles the text view found under snackbar_text; the font is loaded from assets again on each
     * call.
     */
    private void showWithColor(View view, final int messageResource, int colorRes) {
        Snackbar snackbar = Snackbar.a(view, messageResource, Snackbar.LENGTH_LONG);
        snackbar.a().setBackgroundColor(ContextCompat.b(view.getContext(), colorRes));
        TextView textView = (TextView) snackbar.a().findViewById(R.id.snackbar_text);
        textView.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/ProximaNova-Regular.otf"));
        textView.setTextColor(ContextCompat.b(view.getContext(), R.color.bitlyBlack));
        snackbar.b();
    }

    public void toast(Context context, final int messageResource) {
        // Unlike the String overload, this one does not tolerate a null context, because getString
        // is called on it first.
        toast(context, context.getString(messageResource));
    }

    public void toast(Context context, final String message) {
        // A null context is ignored without any message being shown.
        if (context != null) {
            Toast.makeText(context,
                    TypefaceSpan.createTypefaceString(context, message, "fonts/ProximaNova-Regular.otf"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers for push inside an AsyncTask because fetching the token can block and throw
     * IOException; a failure is only logged.
     */
    public void register(final Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override protected Void doInBackground(Void... params) {
                try {
                    Intercom.client().setupGCM(InstanceID.b(context).a(context.getString(R.string.gcm_defaultSenderId), "GCM", null), R.drawable.bitly_icon);
                } catch (IOException exception) {
                    Timber.b(exception, "Failed to initialize GCM");
                }
                return null;
            }
        }.execute();
    }

    public void registerUser(User user) {
        // A null user is ignored, so setUser(null) during logout has no effect here.
        if (user != null) {
            Intercom.client().registerIdentifiedUser(new Registration().withUserId(user.getLogin()));
        }
    }

    public void resetUser() {
        Intercom.client().reset();
    }
}
