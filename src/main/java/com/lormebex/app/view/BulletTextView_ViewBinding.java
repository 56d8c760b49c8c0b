/*
 * Binder for BulletTextView that ButterKnife.bind creates. It looks up the two child views by id
 * and assigns them to the target's fields, and unbind clears them.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class BulletTextView_ViewBinding implements Unbinder {
  private BulletTextView target;

  public BulletTextView_ViewBinding(BulletTextView target) {
    this(target, target);
  }

  public BulletTextView_ViewBinding(BulletTextView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the field name goes
    // into the message.
    target.bulletImageView = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'bulletImageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    BulletTextView target = this.target;
    // Single use: target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletImageView = null;
    target.textView = null;
  }
}
