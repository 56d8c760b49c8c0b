/*
 * Clears the four view fields that the binder set on a LinkEditFragment, so the fragment stops
 * holding those views after unbinding.
 */
package com.lormebex.fragment;

import butterknife.Unbinder;

public class LinkEditFragment$$ViewBinder$InnerUnbinder<T extends LinkEditFragment> implements Unbinder {
  private T target;

  protected LinkEditFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind call throws here, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.editTitle = null;
    target.editDomain = null;
    target.editHash = null;
    target.hiddenSwitch = null;
  }
}
