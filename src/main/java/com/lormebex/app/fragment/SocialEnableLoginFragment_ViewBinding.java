/*
 * Binds SocialEnableLoginFragment to its inflated layout for ButterKnife. The constructor looks up
 * three views, casts them into the fragment's @BindView fields and puts a debounced click listener
 * on the button that calls login(). unbind undoes this by clearing the fields and the listener,
 * and it works only once per binding.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class SocialEnableLoginFragment_ViewBinding implements Unbinder {
  private SocialEnableLoginFragment target;

  private View loginButtonView;

  @UiThread
  public SocialEnableLoginFragment_ViewBinding(final SocialEnableLoginFragment target, View source) {
    this.target = target;

    View view;
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.social_enable_login_text, "field 'textTextView'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.social_enable_login_password, "field 'passwordEditText'", EditText.class);
    // The button is fetched once and serves both the loginButton field and the click handler. The
    // description names both, so a missing-view error mentions each.
    view = Utils.findRequiredView(source, R.id.social_enable_login_button, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.social_enable_login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // loop, so a quick double tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialEnableLoginFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of writing over fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTextView = null;
    target.passwordEditText = null;
    target.loginButton = null;

    // The listener is removed from the saved view so the view no longer holds the fragment through
    // the anonymous class.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
