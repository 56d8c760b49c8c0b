/*
 * Removes the click listeners that the link action binder put on the copy and share views, and
 * allows this only once per binding.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LinkActionFragment$$ViewBinder$InnerUnbinder<T extends LinkActionFragment> implements Unbinder {
  private T target;

  View copyView;
  View shareView;

  protected LinkActionFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // The target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    copyView.setOnClickListener(null);
    shareView.setOnClickListener(null);
  }
}
