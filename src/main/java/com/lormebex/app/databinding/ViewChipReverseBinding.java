/*
 * Binds the view_chip_reverse layout with the same ids and types as ViewChipBinding: a
 * LinearLayout root, an ImageView chip_button and a FontTextView chip_text. bind is reached
 * directly or through inflate. It resolves both ids in order and throws an exception naming the
 * first absent one.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

public final class ViewChipReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chipButton;

  @NonNull
  public final FontTextView chipText;

  /**
   * Private; bind is the only caller, and only after both views are found.
   */
  private ViewChipReverseBinding(@NonNull LinearLayout rootView, @NonNull ImageView chipButton,
      @NonNull FontTextView chipText) {
    this.rootView = rootView;
    this.chipButton = chipButton;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead. That requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chip_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipReverseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A missing chip_button ends the search before chip_text is looked up.
    missingId: {
      id = R.id.chip_button;
      ImageView chipButton = ViewBindings.findChildViewById(rootView, id);
      if (chipButton == null) {
        break missingId;
      }

      id = R.id.chip_text;
      FontTextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ViewChipReverseBinding((LinearLayout) rootView, chipButton, chipText);
    }
    // id holds the id of the failed lookup, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
