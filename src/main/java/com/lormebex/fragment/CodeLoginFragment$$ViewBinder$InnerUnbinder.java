/*
 * Releases what the ButterKnife binder attached to a CodeLoginFragment: unbind() nulls the code
 * field and detaches the login button's click listener, and it may run only once per binding.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;

public class CodeLoginFragment$$ViewBinder$InnerUnbinder<T extends CodeLoginFragment> implements Unbinder {
  private T target;

  View loginButton;

  protected CodeLoginFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.codeEditText = null;

    loginButton.setOnClickListener(null);
  }
}
