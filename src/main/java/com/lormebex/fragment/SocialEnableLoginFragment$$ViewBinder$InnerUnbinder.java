/*
 * Releases the enable-login fragment's bindings: unbind() nulls its text, password and button
 * fields and detaches the button's click listener, and a second call throws because target is
 * already null.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class SocialEnableLoginFragment$$ViewBinder$InnerUnbinder<T extends SocialEnableLoginFragment> implements Unbinder {
  private T target;

  View loginButtonView;

  protected SocialEnableLoginFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.textTextView = null;
    target.passwordEditText = null;

    loginButtonView.setOnClickListener(null);
    target.loginButton = null;
  }
}
