/*
 * Binds the three children of the fragment_social_enable_login layout to final fields: a button, a
 * password edit field and a text view under a LinearLayout root. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance never has a
 * null field.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormebex.app.R;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.FontEditText;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSocialEnableLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton socialEnableLoginButton;

  @NonNull
  public final FontEditText socialEnableLoginPassword;

  @NonNull
  public final FontTextView socialEnableLoginText;

  private FragmentSocialEnableLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton socialEnableLoginButton,
      @NonNull FontEditText socialEnableLoginPassword,
      @NonNull FontTextView socialEnableLoginText) {
    this.rootView = rootView;
    this.socialEnableLoginButton = socialEnableLoginButton;
    this.socialEnableLoginPassword = socialEnableLoginPassword;
    this.socialEnableLoginText = socialEnableLoginText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialEnableLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialEnableLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind must receive. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_social_enable_login, parent, false);
    // attachToParent with a null parent fails at addView, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialEnableLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, password, text. A break keeps id at the failing value. For example, if
    // both the password and text views are absent, only the password id is named.
    missingId: {
      id = R.id.social_enable_login_button;
      // A view with this id but a different class makes this cast throw ClassCastException before
      // the null check runs.
      FontButton socialEnableLoginButton = (FontButton) ViewBindings.findChildViewById(rootView, id);
      if (socialEnableLoginButton == null) {
        break missingId;
      }

      id = R.id.social_enable_login_password;
      FontEditText socialEnableLoginPassword = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (socialEnableLoginPassword == null) {
        break missingId;
      }

      id = R.id.social_enable_login_text;
      FontTextView socialEnableLoginText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialEnableLoginText == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The root cast to LinearLayout is the final type
      // check.
      return new FragmentSocialEnableLoginBinding((LinearLayout) rootView, socialEnableLoginButton,
          socialEnableLoginPassword, socialEnableLoginText);
    }
    // The int id is turned into its resource name so the error message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
