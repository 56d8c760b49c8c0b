/*
 * Undoes what MainActivity$$ViewBinder bound into a MainActivity: unbind() clears its view fields
 * and click listener once, then throws IllegalStateException on any later call.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.Unbinder;

public class MainActivity$$ViewBinder$InnerUnbinder<T extends MainActivity> implements Unbinder {
  private T target;

  /**
   * Set by the binder to the R.id.add_link view, so unbind can remove the listener it attached.
   */
  View view2131689638;

  protected MainActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.filterView = null;

    view2131689638.setOnClickListener(null);
  }
}
