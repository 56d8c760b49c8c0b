/*
 * Alert dialog builder with the app's dialog theme. When the message or positive button label is
 * given as a resource id, it shows that text in a bundled font through a typeface span.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lormebex.app.R;
import com.lormebex.app.util.TypefaceSpan;

public class FontAlertDialogBuilder extends AlertDialog.Builder {
  public FontAlertDialogBuilder(Context context) {
    super(context, R.style.AppTheme_AlertDialog);
  }

  /**
   * Looks up the string resource and wraps it with the font asset path; an unknown id makes
   * getString throw.
   */
  private CharSequence buildFontString(int messageId) {
    return TypefaceSpan.createTypefaceString(getContext(), getContext().getString(messageId), "fonts/ProximaNova-Regular.otf");
  }

  /**
   * Only the resource-id overloads are overridden; text passed as a CharSequence keeps the default
   * font.
   */
  @Override
  public AlertDialog.Builder setMessage(int messageId) {
    return super.setMessage(buildFontString(messageId));
  }

  @Override
  public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return super.setPositiveButton(buildFontString(textId), listener);
  }
}
