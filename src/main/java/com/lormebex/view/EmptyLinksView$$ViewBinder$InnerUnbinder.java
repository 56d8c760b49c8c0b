/*
 * Unbinds an EmptyLinksView by nulling its portrait and landscape container fields, along with
 * each one's title and text views. It works only once; the target is then null and another call
 * throws.
 */
package com.lormebex.view;

import butterknife.Unbinder;

public class EmptyLinksView$$ViewBinder$InnerUnbinder<T extends EmptyLinksView> implements Unbinder {
  private T target;

  protected EmptyLinksView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.emptyPortraitView = null;
    target.emptyPortraitTitleTextView = null;
    target.emptyPortraitTextTextView = null;
    target.emptyLandscapeView = null;
    target.emptyLandscapeTitleTextView = null;
    target.emptyLandscapeTextTextView = null;
  }
}
