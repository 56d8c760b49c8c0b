/*
 * Binds a SocialEnableLoginFragment to its layout by id, filling the text, password and button
 * fields and routing button clicks to login() through a debouncing listener; the returned unbinder
 * reverses this.
 */
package com.lormebex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class SocialEnableLoginFragment$$ViewBinder<T extends SocialEnableLoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SocialEnableLoginFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.social_enable_login_text, "field 'textTextView'");
    target.textTextView = finder.castView(view, R.id.social_enable_login_text, "field 'textTextView'");
    view = finder.findRequiredView(source, R.id.social_enable_login_password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.social_enable_login_password, "field 'passwordEditText'");
    // The button is both a field and a click target, so one lookup serves both, and the unbinder
    // also keeps the view to remove its listener.
    view = finder.findRequiredView(source, R.id.social_enable_login_button, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.social_enable_login_button, "field 'loginButton'");
    unbinder.loginButtonView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a fast double
    // tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    return unbinder;
  }

  protected SocialEnableLoginFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SocialEnableLoginFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
