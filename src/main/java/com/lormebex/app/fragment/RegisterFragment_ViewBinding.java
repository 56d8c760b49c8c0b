/*
 * Connects RegisterFragment to its inflated layout. The constructor looks up four required views,
 * stores them in the fragment's fields and wires the register button to the fragment's register
 * method. unbind reverses all of this and can succeed only once.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View registerButton;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, and the error
    // message names the field.
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.register_username, "field 'usernameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordEditText'", EditText.class);
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'agreementTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_button, "method 'register'");
    registerButton = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which keeps a double
    // tap from calling register twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // target is cleared right after this check, so a second unbind reaches the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.agreementTextView = null;

    registerButton.setOnClickListener(null);
    registerButton = null;
  }
}
