/*
 * Binds a ForgotPasswordFragment to its view by looking up the login EditText and the reset and
 * close buttons, and routes their clicks to reset() and close(). Each button is stored on the
 * returned unbinder so its listener can be removed later.
 */
package com.lormebex.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can supply its own unbinder type.
    ForgotPasswordFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.forgot_password_text, "field 'loginText'");
    target.loginText = finder.<EditText>castView(view, R.id.forgot_password_text, "field 'loginText'");
    // Both buttons use DebouncingOnClickListener, which drops quick repeat clicks, so one double
    // tap does not send two reset requests.
    view = finder.findRequiredView(source, R.id.forgot_password_button_reset, "method 'reset'");
    unbinder.resetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reset();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password_button_close, "method 'close'");
    unbinder.closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
    return unbinder;
  }

  protected ForgotPasswordFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ForgotPasswordFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
