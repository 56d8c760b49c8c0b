/*
 * Binds the user name and login text views and the settings image view of a CustomNavigationView
 * by id, each looked up as a required view and cast to its field's type.
 */
package com.lormebex.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class CustomNavigationView$$ViewBinder<T extends CustomNavigationView> implements ViewBinder<T> {
  /**
   * The source searched is whatever view the caller passes; CustomNavigationView passes its first
   * header view, so these ids must live in that header.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CustomNavigationView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'usernameTextView'");
    target.usernameTextView = finder.castView(view, R.id.user_name, "field 'usernameTextView'");
    view = finder.findRequiredView(source, R.id.user_login, "field 'userLoginTextView'");
    target.userLoginTextView = finder.castView(view, R.id.user_login, "field 'userLoginTextView'");
    view = finder.findRequiredView(source, R.id.user_settings, "field 'userSettingsImageView'");
    target.userSettingsImageView = finder.castView(view, R.id.user_settings, "field 'userSettingsImageView'");
    return unbinder;
  }

  protected CustomNavigationView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CustomNavigationView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
