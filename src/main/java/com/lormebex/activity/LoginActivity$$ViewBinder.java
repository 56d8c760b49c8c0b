/*
 * Looks up the login screen's views in source through the Finder, stores them in the activity's
 * fields, and attaches click listeners to the Twitter and Facebook buttons that call back into the
 * activity. The returned unbinder keeps both button views so that unbinding can remove those
 * listeners. A required view missing from the layout makes the lookup fail with an error that
 * includes the given field description.
 */
package com.lormebex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.contentView = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.actionText = finder.castView(finder.findRequiredView(source, R.id.login_action, "field 'actionText'"), R.id.login_action, "field 'actionText'");
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.login_title, "field 'titleText'"), R.id.login_title, "field 'titleText'");
    // One view object serves as the field, the unbinder's reference and the listener's host, so
    // unbinding clears exactly the listener set here.
    view = finder.findRequiredView(source, R.id.login_button_twitter, "field 'twitterButton' and method 'twitterLogin'");
    target.twitterButton = finder.castView(view, R.id.login_button_twitter, "field 'twitterButton'");
    unbinder.twitterView = view;
    view.setOnClickListener(new LoginActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.login_button_facebook, "field 'facebookButton' and method 'facebookLogin'");
    target.facebookButton = finder.castView(view, R.id.login_button_facebook, "field 'facebookButton'");
    unbinder.facebookView = view;
    view.setOnClickListener(new LoginActivity$$ViewBinder$2(this, target));
    target.orText = finder.castView(finder.findRequiredView(source, R.id.login_or, "field 'orText'"), R.id.login_or, "field 'orText'");
    return unbinder;
  }

  /**
   * Factory for the unbinder that a subclass can override.
   */
  protected LoginActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LoginActivity$$ViewBinder$InnerUnbinder(target);
  }
}
