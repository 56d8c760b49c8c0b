/*
 * Links the footer TextView and routes taps on the close view to close. The constructor fails if
 * either id is missing from the layout; unbind clears the field and the listener and throws if it
 * is called twice.
 */
package com.lormebex.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View view7f080083;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // Relies on the content view already being set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    View view;
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.marketing_footer, "field 'footerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    // view7f080083 is kept only so unbind can detach its listener.
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerTextView = null;

    // Detaching the listener releases the activity reference held by the anonymous class.
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}
