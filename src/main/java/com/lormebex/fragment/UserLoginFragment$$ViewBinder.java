/*
 * Connects a UserLoginFragment to its inflated layout: bind stores the two text fields on the
 * fragment and attaches click listeners that call its login and forgotPassword methods. The
 * returned unbinder keeps the two button views so a single unbind can null the fields and remove
 * those listeners.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

// Generated code from Butter Knife. Do not modify!
public class UserLoginFragment$$ViewBinder<T extends UserLoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so a layout without these views
    // stops binding here; the description string names the field in that error.
    target.usernameEditText = finder.castView(finder.findRequiredView(source, R.id.user_login_username, "field 'usernameEditText'"), R.id.user_login_username, "field 'usernameEditText'");
    target.passwordEditText = finder.castView(finder.findRequiredView(source, R.id.user_login_password, "field 'passwordEditText'"), R.id.user_login_password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.user_login_button, "method 'login'");
    // The button is kept on the unbinder because the fragment has no field for it, and unbind
    // needs it to clear the listener.
    unbinder.loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.user_login_forgot_password, "method 'forgotPassword'");
    unbinder.forgotPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends UserLoginFragment> implements Unbinder {
    private T target;

    View loginButton;
    View forgotPasswordButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.usernameEditText = null;
      target.passwordEditText = null;

      loginButton.setOnClickListener(null);
      forgotPasswordButton.setOnClickListener(null);
    }
  }
}
