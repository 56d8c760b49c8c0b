/*
 * Binds the fragment_social_add_login layout, a LinearLayout root with a button, an email edit
 * field and two text views, to typed final fields. The inflate methods create the tree and hand
 * its root to bind. bind resolves the four children by id and either returns a complete instance
 * or throws a NullPointerException naming the first missing id. Callers use getRoot as the
 * fragment's view and read the fields without further lookups.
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

public final class FragmentSocialAddLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton socialAddLoginButton;

  @NonNull
  public final FontEditText socialAddLoginEmail;

  @NonNull
  public final FontTextView socialAddLoginText;

  @NonNull
  public final FontTextView socialAddLoginUserEmail;

  private FragmentSocialAddLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton socialAddLoginButton, @NonNull FontEditText socialAddLoginEmail,
      @NonNull FontTextView socialAddLoginText, @NonNull FontTextView socialAddLoginUserEmail) {
    this.rootView = rootView;
    this.socialAddLoginButton = socialAddLoginButton;
    this.socialAddLoginEmail = socialAddLoginEmail;
    this.socialAddLoginText = socialAddLoginText;
    this.socialAddLoginUserEmail = socialAddLoginUserEmail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialAddLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params. The caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialAddLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects.
    // Manual attaching follows only on request.
    View root = inflater.inflate(R.layout.fragment_social_add_login, parent, false);
    // attachToParent must be paired with a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialAddLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical order of id name: button, email, text, user_email. The first null
    // breaks out with id still set to the failing id, so later missing views go unreported.
    missingId: {
      id = R.id.social_add_login_button;
      // Each cast expects the exact custom view class or a subclass. A mismatched class throws
      // ClassCastException instead of yielding null.
      FontButton socialAddLoginButton = (FontButton) ViewBindings.findChildViewById(rootView, id);
      if (socialAddLoginButton == null) {
        break missingId;
      }

      id = R.id.social_add_login_email;
      FontEditText socialAddLoginEmail = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (socialAddLoginEmail == null) {
        break missingId;
      }

      id = R.id.social_add_login_text;
      FontTextView socialAddLoginText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialAddLoginText == null) {
        break missingId;
      }

      id = R.id.social_add_login_user_email;
      FontTextView socialAddLoginUserEmail = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialAddLoginUserEmail == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentSocialAddLoginBinding((LinearLayout) rootView, socialAddLoginButton,
          socialAddLoginEmail, socialAddLoginText, socialAddLoginUserEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
