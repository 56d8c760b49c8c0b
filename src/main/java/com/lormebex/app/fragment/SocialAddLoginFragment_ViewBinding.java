/*
 * Binds SocialAddLoginFragment's title text, email field and email label, and wires the login
 * button to login through a debouncing click listener. A missing id or wrong view type fails
 * during construction. unbind clears the three fields and detaches the button listener, and a
 * second call throws.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class SocialAddLoginFragment_ViewBinding implements Unbinder {
  private SocialAddLoginFragment target;

  /**
   * Kept only so unbind can remove the login button's listener.
   */
  private View view7f0801b4;

  public SocialAddLoginFragment_ViewBinding(final SocialAddLoginFragment target, View source) {
    this.target = target;

    View view;
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.social_add_login_text, "field 'textTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.social_add_login_email, "field 'emailEditText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.social_add_login_user_email, "field 'emailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.social_add_login_button, "method 'login'");
    view7f0801b4 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    SocialAddLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTextView = null;
    target.emailEditText = null;
    target.emailText = null;

    // Detaching the listener drops its captured reference to the fragment.
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
  }
}
