/*
 * Unbinds a ClickCountView once by nulling its circle, text and count fields; calling unbind again
 * throws because the target is already cleared.
 */
package com.lormebex.view;

import butterknife.Unbinder;

public class ClickCountView$$ViewBinder$InnerUnbinder<T extends ClickCountView> implements Unbinder {
  private T target;

  protected ClickCountView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.circle = null;
    target.text = null;
    target.count = null;
  }
}
