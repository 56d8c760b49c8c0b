/*
 * Releases the views bound to the fragment: unbind() nulls the fragment's text and email fields
 * and removes the login button's click listener, and a second call throws because target is
 * already null.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class SocialAddLoginFragment$$ViewBinder$InnerUnbinder<T extends SocialAddLoginFragment> implements Unbinder {
  private T target;

  View loginButtonView;

  protected SocialAddLoginFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.textTextView = null;
    target.emailEditText = null;

    loginButtonView.setOnClickListener(null);
  }
}
