/*
 * Binds a CodeLoginFragment to its inflated view: bind() looks up the code EditText and the login
 * button, routes button clicks to login(), and returns an unbinder that keeps the button so its
 * listener can later be removed.
 */
package com.lormebex.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class CodeLoginFragment$$ViewBinder<T extends CodeLoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CodeLoginFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.code_login_code, "field 'codeEditText'");
    target.codeEditText = finder.<EditText>castView(view, R.id.code_login_code, "field 'codeEditText'");
    view = finder.findRequiredView(source, R.id.code_login_button, "method 'login'");
    unbinder.loginButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    return unbinder;
  }

  /**
   * createUnbinder is protected so a subclass binder can supply its own unbinder type.
   */
  protected CodeLoginFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CodeLoginFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
