/*
 * Undoes a ForgotPasswordFragment binding: unbind() clears the loginText field, removes the click
 * listeners from the reset and close buttons it kept, and then forgets the target, so a second
 * call throws IllegalStateException.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ForgotPasswordFragment$$ViewBinder$InnerUnbinder<T extends ForgotPasswordFragment> implements Unbinder {
  private T target;

  View resetButton;

  View closeButton;

  protected ForgotPasswordFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.loginText = null;

    resetButton.setOnClickListener(null);
    closeButton.setOnClickListener(null);
  }
}
