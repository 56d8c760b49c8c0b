/*
 * Links LoginActivity's view fields to the views in its layout and routes taps on the Google
 * button to googleLogin. The constructor looks up every view by id and fails if one is missing.
 * unbind clears the fields and the listener and can run only once.
 */
package com.lormebex.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f080114;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field in that error.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.actionText = Utils.findRequiredViewAsType(source, R.id.login_action, "field 'actionText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button_google, "field 'googleButton' and method 'googleLogin'");
    target.googleButton = view;
    // view7f080114 is kept so unbind can remove the listener it sets.
    view7f080114 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling googleLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
    target.orText = Utils.findRequiredViewAsType(source, R.id.login_or, "field 'orText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.spinner = null;
    target.actionText = null;
    target.titleText = null;
    target.googleButton = null;
    target.orText = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
  }
}
