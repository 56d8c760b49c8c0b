/*
 * Clears the three view fields that the matching binder set on a NotificationsFragment. unbind()
 * may run only once, because it nulls the held target and a second call throws.
 */
package com.lormebex.fragment;

import butterknife.Unbinder;

public class NotificationsFragment$$ViewBinder$InnerUnbinder<T extends NotificationsFragment>
    implements Unbinder {
  private T target;

  protected NotificationsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.enabledSwitch = null;
    target.thresholdSeekBar = null;
    target.thresholdCountText = null;
  }
}
