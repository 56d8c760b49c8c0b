/*
 * Shows user messages: long snackbars tinted by outcome, and short toasts, both using the same
 * bundled font.
 */
package com.lormebex.app.provider;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lormebex.app.R;
import com.lormebex.app.util.TypefaceSpan;
import com.google.android.material.snackbar.Snackbar;

public class MessageProvider {

    public MessageProvider() {
    }

    /**
     * error and success differ only in the background color resource passed to showWithColor.
     */
    public void error(View container, int resId) {
        showWithColor(container, resId, R.color.error);
    }

    /**
     * Only delegates to the social provider's static logout.
     */
    public void resetUser() {
        SocialProvider.googleLogout();
    }

    public void success(View container, int resId) {
        showWithColor(container, resId, R.color.success);
    }

    public void toast(Context context, String message) {
        // A null context shows nothing and does not throw.
        if (context != null) {
            CharSequence attributedTitle = TypefaceSpan.createTypefaceString(context, message, "fonts/ProximaNova-Regular.otf");
            Toast.makeText(context, attributedTitle, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(Context context, int resId) {
        if (context != null) {
            toast(context, context.getString(resId));
        }
    }

    /**
     * Sets the snackbar's background to the given color, then finds its text view by id to apply
     * the font and a fixed text color before showing it.
     */
    private void showWithColor(View container, int resId, int color) {
        final Snackbar snackbar = Snackbar.make(container, resId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(container.getContext(), color));
        TextView tv = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTypeface(Typeface.createFromAsset(container.getContext().getAssets(), "fonts/ProximaNova-Regular.otf"));
        tv.setTextColor(ContextCompat.getColor(container.getContext(), R.color.bitlyBlack));
        snackbar.show();
    }
}
