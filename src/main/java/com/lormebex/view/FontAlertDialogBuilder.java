/*
 * Alert dialog builder on the app's dialog theme that wraps the message and the positive button
 * text, given as string resources, in TypefaceSpan with a bundled font.
 */
package com.lormebex.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lormebex.app.R;
import com.lormebex.util.TypefaceSpan;

public class FontAlertDialogBuilder extends AlertDialog.Builder {
    public FontAlertDialogBuilder(Context context) {
        super(context, R.style.AppTheme_AlertDialog);
    }

    /**
     * Only the resource-id overloads are overridden, so text passed as a CharSequence keeps the
     * default font.
     */
    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        return super.setMessage(buildFontString(messageId));
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return super.setPositiveButton(buildFontString(textId), listener);
    }

    private CharSequence buildFontString(int textId) {
        // Resolves the resource id to a string first, because the span helper takes text.
        return TypefaceSpan.createTypefaceString(getContext(), getContext().getString(textId), "fonts/ProximaNova-Regular.otf");
    }
}
