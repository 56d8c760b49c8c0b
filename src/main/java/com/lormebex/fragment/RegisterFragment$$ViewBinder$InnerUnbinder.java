/*
 * Nulls the four view fields of a RegisterFragment and removes the register button's click
 * listener. The binder stores that button in registerButton, and unbind() may run only once.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class RegisterFragment$$ViewBinder$InnerUnbinder<T extends RegisterFragment>
    implements Unbinder {
  private T target;

  /**
   * Set by the binder so that unbinding can reach the button after the views are gone from the
   * fragment.
   */
  View registerButton;

  protected RegisterFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.usernameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.agreementTextView = null;
    // This line needs registerButton to have been set by bind before unbind runs.
    registerButton.setOnClickListener(null);
  }
}
