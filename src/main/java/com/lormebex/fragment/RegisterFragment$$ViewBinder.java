/*
 * Finds the username, email and password fields, the agreement text and the register button by id,
 * and stores the first four on the fragment. It wires the button to call register() and keeps the
 * button on the unbinder, so unbinding can remove the listener.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  /**
   * target is final so the anonymous click listener below can capture it.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RegisterFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.register_username, "field 'usernameEditText'");
    target.usernameEditText = finder.castView(view, R.id.register_username, "field 'usernameEditText'");
    view = finder.findRequiredView(source, R.id.register_email, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.register_email, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.register_password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.register_agreement, "field 'agreementTextView'");
    target.agreementTextView = finder.castView(view, R.id.register_agreement, "field 'agreementTextView'");
    view = finder.findRequiredView(source, R.id.register_button, "method 'register'");
    // The button is saved on the unbinder before the listener is attached, which lets
    // InnerUnbinder clear that listener later.
    unbinder.registerButton = view;
    // ButterKnife's DebouncingOnClickListener forwards a click to doClick and ignores immediate
    // repeat clicks, so a fast double tap triggers one registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    return unbinder;
  }

  protected RegisterFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RegisterFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
