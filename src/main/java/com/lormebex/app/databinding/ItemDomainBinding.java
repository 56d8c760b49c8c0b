/*
 * Binds the item_domain layout, a LinearLayout root with one FontTextView child named domain.
 * inflate delegates to bind, which checks that single child and throws if it is absent.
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
import com.lormebex.app.view.FontTextView;

public final class ItemDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView domain;

  private ItemDomainBinding(@NonNull LinearLayout rootView, @NonNull FontTextView domain) {
    this.rootView = rootView;
    this.domain = domain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it. That requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomainBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the check and the throw sit inline.
    int id = R.id.domain;
    FontTextView domain = ViewBindings.findChildViewById(rootView, id);
    if (domain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
          .getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemDomainBinding((LinearLayout) rootView, domain);
  }
}
