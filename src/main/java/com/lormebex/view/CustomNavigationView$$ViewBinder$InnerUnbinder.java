/*
 * Clears the navigation view's user name, login and settings view fields when unbound; a second
 * unbind call throws, since the target reference is then null.
 */
package com.lormebex.view;

import butterknife.Unbinder;

public class CustomNavigationView$$ViewBinder$InnerUnbinder<T extends CustomNavigationView> implements Unbinder {
  private T target;

  protected CustomNavigationView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.usernameTextView = null;
    target.userLoginTextView = null;
    target.userSettingsImageView = null;
  }
}
