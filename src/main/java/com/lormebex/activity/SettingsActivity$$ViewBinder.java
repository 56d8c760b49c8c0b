/*
 * Looks up each required view of the settings layout through the finder, casts it where the field
 * has a specific type, and stores it on the activity. The back and confirm views are also recorded
 * on the unbinder and given debouncing click listeners that call the activity's back and confirm
 * methods. The unbinder is created first so that the button references can be filled in as each
 * view is found. It is returned so the caller can later undo every binding.
 */
package com.lormebex.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
      SettingsActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
      // The last argument names the field, and the finder uses it in its message when the view is
      // absent from the source.
      view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
      target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
      view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
      // contentView and spinner are plain View fields, so no cast is needed here.
      target.contentView = view;
      view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
      target.spinner = view;
      view = finder.findRequiredView(source, R.id.settings_name, "field 'nameTextView'");
      target.nameTextView = (TextView) finder.castView(view, R.id.settings_name, "field 'nameTextView'");
      view = finder.findRequiredView(source, R.id.settings_login, "field 'loginTextView'");
      target.loginTextView = (TextView) finder.castView(view, R.id.settings_login, "field 'loginTextView'");
      view = finder.findRequiredView(source, R.id.settings_display_name_wrapper, "field 'nameEditTextWrapper'");
      target.nameEditTextWrapper = (TextInputLayout) finder.castView(view, R.id.settings_display_name_wrapper, "field 'nameEditTextWrapper'");
      view = finder.findRequiredView(source, R.id.settings_email_wrapper, "field 'emailEditTextWrapper'");
      target.emailEditTextWrapper = (TextInputLayout) finder.castView(view, R.id.settings_email_wrapper, "field 'emailEditTextWrapper'");
      view = finder.findRequiredView(source, R.id.settings_password_current_wrapper, "field 'passwordCurrentEditTextWrapper'");
      target.passwordCurrentEditTextWrapper = (TextInputLayout) finder.castView(view, R.id.settings_password_current_wrapper, "field 'passwordCurrentEditTextWrapper'");
      view = finder.findRequiredView(source, R.id.settings_password_new_wrapper, "field 'passwordNewEditTextWrapper'");
      target.passwordNewEditTextWrapper = (TextInputLayout) finder.castView(view, R.id.settings_password_new_wrapper, "field 'passwordNewEditTextWrapper'");
      view = finder.findRequiredView(source, R.id.settings_password_confirm_wrapper, "field 'passwordConfirmEditTextWrapper'");
      target.passwordConfirmEditTextWrapper = (TextInputLayout) finder.castView(view, R.id.settings_password_confirm_wrapper, "field 'passwordConfirmEditTextWrapper'");
      view = finder.findRequiredView(source, R.id.settings_back, "method 'back'");
      // Kept on the unbinder so that unbind can later remove this listener.
      unbinder.backButton = view;
      // The debouncing listener ignores a click that arrives while a previous one is still being
      // handled, so a quick double tap calls back once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.back();
        }
      });
      // The description names the method rather than a field, so a missing confirm view is
      // reported against the confirm method.
      view = finder.findRequiredView(source, R.id.settings_confirm, "method 'confirm'");
      unbinder.confirmButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.confirm();
        }
      });
      return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can supply its own unbinder type.
     */
    protected SettingsActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new SettingsActivity$$ViewBinder$InnerUnbinder<T>(target);
    }
}
