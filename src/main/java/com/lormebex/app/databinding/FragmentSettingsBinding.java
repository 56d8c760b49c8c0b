/*
 * Gives typed access to the fragment_settings layout, whose RelativeLayout root holds a
 * ScrollView, a ProgressBar and five edit fields, each with its own FontTextInputLayout wrapper.
 * The edit fields are for display name, email, and current, new and confirmed password. The
 * inflate methods inflate the layout without attaching it to the parent during inflation,
 * optionally add it to the parent afterwards, and then call bind. bind resolves all twelve
 * children by id and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormebex.app.R;
import com.lormebex.app.view.FontEditText;
import com.lormebex.app.view.FontTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * content and spinner are siblings found by id under the RelativeLayout root. Like every field
   * here, each is set once in the constructor and is never null after bind returns.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontEditText settingsDisplayName;

  /**
   * Each wrapper field is resolved by its own id, independently of the FontEditText it is named
   * after.
   */
  @NonNull
  public final FontTextInputLayout settingsDisplayNameWrapper;

  @NonNull
  public final FontEditText settingsEmail;

  @NonNull
  public final FontTextInputLayout settingsEmailWrapper;

  @NonNull
  public final FontEditText settingsPasswordConfirm;

  @NonNull
  public final FontTextInputLayout settingsPasswordConfirmWrapper;

  @NonNull
  public final FontEditText settingsPasswordCurrent;

  @NonNull
  public final FontTextInputLayout settingsPasswordCurrentWrapper;

  @NonNull
  public final FontEditText settingsPasswordNew;

  @NonNull
  public final FontTextInputLayout settingsPasswordNewWrapper;

  @NonNull
  public final ProgressBar spinner;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView content,
      @NonNull FontEditText settingsDisplayName,
      @NonNull FontTextInputLayout settingsDisplayNameWrapper,
      @NonNull FontEditText settingsEmail,
      @NonNull FontTextInputLayout settingsEmailWrapper,
      @NonNull FontEditText settingsPasswordConfirm,
      @NonNull FontTextInputLayout settingsPasswordConfirmWrapper,
      @NonNull FontEditText settingsPasswordCurrent,
      @NonNull FontTextInputLayout settingsPasswordCurrentWrapper,
      @NonNull FontEditText settingsPasswordNew,
      @NonNull FontTextInputLayout settingsPasswordNewWrapper, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.content = content;
    this.settingsDisplayName = settingsDisplayName;
    this.settingsDisplayNameWrapper = settingsDisplayNameWrapper;
    this.settingsEmail = settingsEmail;
    this.settingsEmailWrapper = settingsEmailWrapper;
    this.settingsPasswordConfirm = settingsPasswordConfirm;
    this.settingsPasswordConfirmWrapper = settingsPasswordConfirmWrapper;
    this.settingsPasswordCurrent = settingsPasswordCurrent;
    this.settingsPasswordCurrentWrapper = settingsPasswordCurrentWrapper;
    this.settingsPasswordNew = settingsPasswordNew;
    this.settingsPasswordNewWrapper = settingsPasswordNewWrapper;
    this.spinner = spinner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML layout params of the root have no container to be
    // resolved against. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root rather than the parent. bind must
    // receive that root, since it casts it to RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent with a null parent fails here on addView, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, and that order decides which id is
    // reported. For example, if both settings_email and spinner are absent, the break happens at
    // settings_email, and id still holds that value when the throw is reached.
    missingId: {
      id = R.id.content;
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.settings_display_name;
      FontEditText settingsDisplayName = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsDisplayName == null) {
        break missingId;
      }

      // The wrapper is looked up by its own id rather than taken from the edit field's parent.
      // Nothing here checks that the edit field actually sits inside this wrapper.
      id = R.id.settings_display_name_wrapper;
      FontTextInputLayout settingsDisplayNameWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsDisplayNameWrapper == null) {
        break missingId;
      }

      id = R.id.settings_email;
      FontEditText settingsEmail = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEmail == null) {
        break missingId;
      }

      id = R.id.settings_email_wrapper;
      FontTextInputLayout settingsEmailWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailWrapper == null) {
        break missingId;
      }

      id = R.id.settings_password_confirm;
      FontEditText settingsPasswordConfirm = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.settings_password_confirm_wrapper;
      FontTextInputLayout settingsPasswordConfirmWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordConfirmWrapper == null) {
        break missingId;
      }

      id = R.id.settings_password_current;
      FontEditText settingsPasswordCurrent = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordCurrent == null) {
        break missingId;
      }

      id = R.id.settings_password_current_wrapper;
      FontTextInputLayout settingsPasswordCurrentWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordCurrentWrapper == null) {
        break missingId;
      }

      id = R.id.settings_password_new;
      FontEditText settingsPasswordNew = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNew == null) {
        break missingId;
      }

      id = R.id.settings_password_new_wrapper;
      FontTextInputLayout settingsPasswordNewWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNewWrapper == null) {
        break missingId;
      }

      // The spinner lookup comes last, so its absence is reported only when all eleven earlier
      // views were found.
      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast to RelativeLayout means a root of any other type throws ClassCastException, even
      // if every child was found.
      return new FragmentSettingsBinding((RelativeLayout) rootView, content, settingsDisplayName,
          settingsDisplayNameWrapper, settingsEmail, settingsEmailWrapper, settingsPasswordConfirm,
          settingsPasswordConfirmWrapper, settingsPasswordCurrent, settingsPasswordCurrentWrapper,
          settingsPasswordNew, settingsPasswordNewWrapper, spinner);
    }
    // getResourceName turns the int id into the full name of package, type and entry, so the
    // message reads like com.lormebex.app:id/spinner instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
