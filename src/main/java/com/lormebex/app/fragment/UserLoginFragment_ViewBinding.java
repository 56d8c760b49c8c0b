/*
 * Binds UserLoginFragment to its layout for ButterKnife. It fills the username and password fields
 * and puts debounced click listeners on the login and forgot-password views, which call login()
 * and forgotPassword(). unbind clears the fields and removes both listeners, and it works only
 * once per binding.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class UserLoginFragment_ViewBinding implements Unbinder {
  private UserLoginFragment target;

  private View loginView;

  private View forgotPasswordView;

  @UiThread
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.user_login_username, "field 'usernameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.user_login_password, "field 'passwordEditText'", EditText.class);
    // The login and forgot-password views only get click handlers and are not stored in fragment
    // fields. The references kept here let unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.user_login_button, "method 'login'");
    loginView = view;
    // Debouncing ignores repeat clicks until the next main-thread loop, so a double tap starts one
    // login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_forgot_password, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.passwordEditText = null;

    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
