/*
 * Binds BitlinksFragment's pager, parameters row and chip layout, and routes clear-button taps to
 * clear(); ButterKnife.bind creates it and onDestroyView calls unbind through the returned
 * Unbinder.
 */
package com.lormebex.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.LockableViewPager;

public class BitlinksFragment_ViewBinding implements Unbinder {
  private BitlinksFragment target;

  /**
   * Kept so unbind can detach the clear button's listener.
   */
  private View view7f080059;

  public BitlinksFragment_ViewBinding(final BitlinksFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bitlinks_viewpager, "field 'viewPager'", LockableViewPager.class);
    target.parametersView = Utils.findRequiredView(source, R.id.bitlinks_parameters, "field 'parametersView'");
    target.chipLayout = Utils.findRequiredViewAsType(source, R.id.bitlinks_chips, "field 'chipLayout'", ChipLayout.class);
    view = Utils.findRequiredView(source, R.id.bitlinks_button_clear, "method 'clear'");
    view7f080059 = view;
    // Debouncing drops rapid repeat taps, so clear runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    BitlinksFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so nothing may use them after onDestroyView.
    target.viewPager = null;
    target.parametersView = null;
    target.chipLayout = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
