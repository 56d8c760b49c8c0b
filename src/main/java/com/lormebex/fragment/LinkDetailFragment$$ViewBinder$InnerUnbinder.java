/*
 * Clears the seven view fields that LinkDetailFragment's binder set, so the fragment no longer
 * holds its views after unbinding. A second unbind throws because target is nulled after the
 * first.
 */
package com.lormebex.fragment;

import butterknife.Unbinder;

public class LinkDetailFragment$$ViewBinder$InnerUnbinder<T extends LinkDetailFragment> implements Unbinder {
  private T target;

  protected LinkDetailFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.contentView = null;
    target.spinner = null;
    target.clicksTextView = null;
    target.barChart = null;
    target.channelsLayout = null;
    target.locationsLayout = null;
    target.emptyView = null;
  }
}
