/*
 * Binds the item_link_search layout, a LinearLayout root with FontTextView children link_bitlink
 * and link_title. Both inflate methods end in bind. bind finds the two children by id and throws
 * an exception naming the first absent one.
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

/**
 * Shares field names with ItemLinkBinding but binds a different layout with a LinearLayout root.
 */
public final class ItemLinkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView linkBitlink;

  @NonNull
  public final FontTextView linkTitle;

  private ItemLinkSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView linkBitlink, @NonNull FontTextView linkTitle) {
    this.rootView = rootView;
    this.linkBitlink = linkBitlink;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView call below controls attachment. parent must exist
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkSearchBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // link_bitlink is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.link_bitlink;
      FontTextView linkBitlink = ViewBindings.findChildViewById(rootView, id);
      if (linkBitlink == null) {
        break missingId;
      }

      id = R.id.link_title;
      FontTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemLinkSearchBinding((LinearLayout) rootView, linkBitlink, linkTitle);
    }
    // The resource name of the id from the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
