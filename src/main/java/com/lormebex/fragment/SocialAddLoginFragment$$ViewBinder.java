/*
 * Wires a SocialAddLoginFragment to its inflated layout: bind looks up the text and email views by
 * id, stores them in the fragment's fields, and attaches a click listener that calls login(),
 * returning an unbinder that undoes all three.
 */
package com.lormebex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class SocialAddLoginFragment$$ViewBinder<T extends SocialAddLoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SocialAddLoginFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted description, if the layout lacks this id, so any
    // layout change must keep these ids.
    view = finder.findRequiredView(source, R.id.social_add_login_text, "field 'textTextView'");
    target.textTextView = finder.castView(view, R.id.social_add_login_text, "field 'textTextView'");
    view = finder.findRequiredView(source, R.id.social_add_login_email, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.social_add_login_email, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.social_add_login_button, "method 'login'");
    // The button has no fragment field, so the unbinder keeps the view itself to clear its
    // listener later.
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    return unbinder;
  }

  protected SocialAddLoginFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SocialAddLoginFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
