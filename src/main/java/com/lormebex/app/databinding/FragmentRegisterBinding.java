/*
 * Wraps the fragment_register layout, a LinearLayout root holding an agreement text, a register
 * button and three edit fields for email, password and username. The inflate methods create the
 * view tree and hand its root to bind, which resolves all five children by id. If any child is
 * missing, bind throws a NullPointerException naming that id. The finished object only exposes
 * what bind found: final, non-null fields plus getRoot for the fragment's content view.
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

public final class FragmentRegisterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView registerAgreement;

  @NonNull
  public final FontButton registerButton;

  @NonNull
  public final FontEditText registerEmail;

  @NonNull
  public final FontEditText registerPassword;

  @NonNull
  public final FontEditText registerUsername;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView registerAgreement, @NonNull FontButton registerButton,
      @NonNull FontEditText registerEmail, @NonNull FontEditText registerPassword,
      @NonNull FontEditText registerUsername) {
    this.rootView = rootView;
    this.registerAgreement = registerAgreement;
    this.registerButton = registerButton;
    this.registerEmail = registerEmail;
    this.registerPassword = registerPassword;
    this.registerUsername = registerUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and the root
    // is attached nowhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the inflated root. Attaching is then
    // done by hand, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the remaining lookups. Only the first missing id in this order is reported,
    // even if later ones are also absent.
    missingId: {
      id = R.id.register_agreement;
      // The cast assumes the view with this id is a FontTextView. A view of another class makes
      // the cast throw ClassCastException instead of reaching the null check.
      FontTextView registerAgreement = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.register_button;
      FontButton registerButton = (FontButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_email;
      FontEditText registerEmail = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_password;
      FontEditText registerPassword = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_username;
      FontEditText registerUsername = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerUsername == null) {
        break missingId;
      }

      // This return is reached only when all five lookups succeeded, so no field can be null.
      return new FragmentRegisterBinding((LinearLayout) rootView, registerAgreement,
          registerButton, registerEmail, registerPassword, registerUsername);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
