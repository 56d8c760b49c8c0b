/*
 * Assigns TextImageView's five child view fields by looking each id up in the source view, and
 * clears them again on unbind. TextImageView binds itself right after inflating its layout, so the
 * search root is the view itself and every id must already exist there.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class TextImageView_ViewBinding implements Unbinder {
  private TextImageView target;

  public TextImageView_ViewBinding(TextImageView target) {
    this(target, target);
  }

  public TextImageView_ViewBinding(TextImageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.text_image_left_text, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.text_image_right_text, "field 'rightTextView'", TextView.class);
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.text_image_left_image, "field 'leftImageView'", ImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.text_image_right_image, "field 'rightImageView'", ImageView.class);
    target.underlineView = Utils.findRequiredView(source, R.id.text_image_underline, "field 'underlineView'");
  }

  @Override
  public void unbind() {
    TextImageView target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTextView = null;
    target.rightTextView = null;
    target.leftImageView = null;
    target.rightImageView = null;
    target.underlineView = null;
  }
}
