/*
 * Undoes the view bindings of a BitlinksFragment by nulling its three bound view fields and
 * removing the clear button's click listener. The first unbind clears target, so a second call
 * throws IllegalStateException.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class BitlinksFragment$$ViewBinder$InnerUnbinder<T extends BitlinksFragment> implements Unbinder {
  private T target;

  /**
   * The view binder sets this after construction so that unbind can remove the click listener.
   */
  View clearButton;

  protected BitlinksFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.viewPager = null;
    target.parametersView = null;
    target.chipLayout = null;

    clearButton.setOnClickListener(null);
  }
}
