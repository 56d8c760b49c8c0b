/*
 * Binds the view_links_empty layout: a RelativeLayout root holding two FontTextViews, emptyText
 * and emptyTitle. Inflation delegates to bind, which requires both children and throws naming the
 * first absent one, so callers can use either field without a null check.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

/** A view binding for layout view_links_empty. */
public final class ViewLinksEmptyBinding {
  private final RelativeLayout rootView;
  public final FontTextView emptyText;

  public final FontTextView emptyTitle;

  public static ViewLinksEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewLinksEmptyBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // The container only supplies layout params here; attaching, if asked, happens on the next
    // lines so bind still gets the layout root.
    View root = inflater.inflate(R.layout.view_links_empty, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  private ViewLinksEmptyBinding(RelativeLayout rootView, FontTextView emptyText,
      FontTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  public static ViewLinksEmptyBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_text;
      FontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      FontTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // emptyText is checked before emptyTitle, so when both are missing the message names
      // empty_text; the root must be a RelativeLayout or this cast throws.
      return new ViewLinksEmptyBinding((RelativeLayout) rootView, emptyText, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
