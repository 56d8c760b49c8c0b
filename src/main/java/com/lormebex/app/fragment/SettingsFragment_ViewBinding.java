/*
 * Looks up seven views in a SettingsFragment's inflated layout and stores them in the fragment's
 * fields. It clears those fields again when unbind is called. The constructor does every lookup at
 * once, so the layout must contain every listed id. unbind may run only once per binding.
 */
package com.lormebex.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is absent. The typed
    // lookups also fail if the view found is not a TextInputLayout.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.nameEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.settings_display_name_wrapper, "field 'nameEditTextWrapper'", TextInputLayout.class);
    target.emailEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.settings_email_wrapper, "field 'emailEditTextWrapper'", TextInputLayout.class);
    target.passwordCurrentEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.settings_password_current_wrapper, "field 'passwordCurrentEditTextWrapper'", TextInputLayout.class);
    target.passwordNewEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.settings_password_new_wrapper, "field 'passwordNewEditTextWrapper'", TextInputLayout.class);
    target.passwordConfirmEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.settings_password_confirm_wrapper, "field 'passwordConfirmEditTextWrapper'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws here instead of
    // repeating the work. Nulling the fields afterwards leaves the fragment holding no references
    // to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.spinner = null;
    target.nameEditTextWrapper = null;
    target.emailEditTextWrapper = null;
    target.passwordCurrentEditTextWrapper = null;
    target.passwordNewEditTextWrapper = null;
    target.passwordConfirmEditTextWrapper = null;
  }
}
