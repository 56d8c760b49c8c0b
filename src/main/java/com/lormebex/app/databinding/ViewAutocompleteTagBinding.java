/*
 * Binds the view_autocomplete_tag layout, whose root is itself a single FontTextView. There are no
 * children to search, so bind only checks for null and casts the root.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

public final class ViewAutocompleteTagBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * Refers to the same object as rootView, since both are set from the one root view in bind.
   */
  @NonNull
  public final FontTextView text1;

  private ViewAutocompleteTagBinding(@NonNull FontTextView rootView, @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.view_autocomplete_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteTagBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, a null root is rejected here with the message "rootView" instead
    // of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a FontTextView.
    FontTextView text1 = (FontTextView) rootView;
    return new ViewAutocompleteTagBinding((FontTextView) rootView, text1);
  }
}
