/*
 * Binder for ClickCountView that fills its four TextView fields from the inflated children by id,
 * and clears them on unbind.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class ClickCountView_ViewBinding implements Unbinder {
  private ClickCountView target;

  public ClickCountView_ViewBinding(ClickCountView target) {
    this(target, target);
  }

  public ClickCountView_ViewBinding(ClickCountView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the layout must provide all
    // four.
    target.circle = Utils.findRequiredViewAsType(source, R.id.click_count_circle, "field 'circle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.click_count_text, "field 'text'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.click_count_count, "field 'count'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.click_count_percentage, "field 'percentage'", TextView.class);
  }

  @Override
  public void unbind() {
    ClickCountView target = this.target;
    // Single use: target is nulled here, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle = null;
    target.text = null;
    target.count = null;
    target.percentage = null;
  }
}
