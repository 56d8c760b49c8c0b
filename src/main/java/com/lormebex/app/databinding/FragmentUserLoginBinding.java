/*
 * Holds typed references to the two buttons and two text fields of the fragment_user_login layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id and either returns a fully populated instance or throws. As a result, every
 * public field of a returned instance is non-null.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormebex.app.R;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.FontEditText;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton userLoginButton;

  @NonNull
  public final FontButton userLoginForgotPassword;

  @NonNull
  public final FontEditText userLoginPassword;

  @NonNull
  public final FontEditText userLoginUsername;

  /**
   * Private, so instances come only from bind, and only after each of the four views has been
   * found.
   */
  private FragmentUserLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton userLoginButton, @NonNull FontButton userLoginForgotPassword,
      @NonNull FontEditText userLoginPassword, @NonNull FontEditText userLoginUsername) {
    this.rootView = rootView;
    this.userLoginButton = userLoginButton;
    this.userLoginForgotPassword = userLoginForgotPassword;
    this.userLoginPassword = userLoginPassword;
    this.userLoginUsername = userLoginUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment gives a root that has no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout parameters here.
    // Attaching is done below by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so later views are never
    // looked up. For example, if the button is present but user_login_forgot_password is absent,
    // the block breaks after two lookups.
    missingId: {
      id = R.id.user_login_button;
      FontButton userLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (userLoginButton == null) {
        break missingId;
      }

      id = R.id.user_login_forgot_password;
      FontButton userLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (userLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.user_login_password;
      FontEditText userLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPassword == null) {
        break missingId;
      }

      id = R.id.user_login_username;
      FontEditText userLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (userLoginUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentUserLoginBinding((LinearLayout) rootView, userLoginButton,
          userLoginForgotPassword, userLoginPassword, userLoginUsername);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name,
    // so a missing username field yields a name ending in id/user_login_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
