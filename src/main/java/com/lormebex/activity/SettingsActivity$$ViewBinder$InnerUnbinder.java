/*
 * Keeps a bound settings screen and its two buttons. On unbind it clears the screen's view fields
 * and removes the buttons' click listeners. The binder fills the button fields before returning
 * this object.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.Unbinder;

public class SettingsActivity$$ViewBinder$InnerUnbinder<T extends SettingsActivity> implements Unbinder {
    private T target;

    View backButton;
    View confirmButton;

    protected SettingsActivity$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of touching
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contentView = null;
      target.spinner = null;
      target.nameTextView = null;
      target.loginTextView = null;
      target.nameEditTextWrapper = null;
      target.emailEditTextWrapper = null;
      target.passwordCurrentEditTextWrapper = null;
      target.passwordNewEditTextWrapper = null;
      target.passwordConfirmEditTextWrapper = null;

      backButton.setOnClickListener(null);
      confirmButton.setOnClickListener(null);
    }
}
