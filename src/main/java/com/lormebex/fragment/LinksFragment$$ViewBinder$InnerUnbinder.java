/*
 * Clears the five view fields that LinksFragment received from its binder, and refuses a second
 * unbind.
 */
package com.lormebex.fragment;

import butterknife.Unbinder;

public class LinksFragment$$ViewBinder$InnerUnbinder<T extends LinksFragment> implements Unbinder {
  private T target;

  protected LinksFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // Nulling target makes the check above throw on any later call, so each unbinder clears its
    // fragment only once.
    target = null;
  }

  protected void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.contentView = null;
    target.emptyView = null;
    target.headerTextView = null;
  }
}
