/*
 * Binds the item_link layout, whose root is a RelativeLayout, to nine typed child fields: four
 * FontTextViews, four ImageViews and one plain View. Instances come only from bind, which both
 * inflate methods call after inflating. bind checks the nine ids one by one and throws on the
 * first that is missing. So every field of a returned instance refers to a view found under the
 * root.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView linkBitlink;

  @NonNull
  public final FontTextView linkClicks;

  @NonNull
  public final ImageView linkClicksIcon;

  @NonNull
  public final FontTextView linkDate;

  /**
   * Typed as View, so bind accepts any view class for link_divider.
   */
  @NonNull
  public final View linkDivider;

  @NonNull
  public final ImageView linkLockedIcon;

  @NonNull
  public final ImageView linkReportReceivedIcon;

  @NonNull
  public final ImageView linkTagsIcon;

  @NonNull
  public final FontTextView linkTitle;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private ItemLinkBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView linkBitlink,
      @NonNull FontTextView linkClicks, @NonNull ImageView linkClicksIcon,
      @NonNull FontTextView linkDate, @NonNull View linkDivider,
      @NonNull ImageView linkLockedIcon, @NonNull ImageView linkReportReceivedIcon,
      @NonNull ImageView linkTagsIcon, @NonNull FontTextView linkTitle) {
    this.rootView = rootView;
    this.linkBitlink = linkBitlink;
    this.linkClicks = linkClicks;
    this.linkClicksIcon = linkClicksIcon;
    this.linkDate = linkDate;
    this.linkDivider = linkDivider;
    this.linkLockedIcon = linkLockedIcon;
    this.linkReportReceivedIcon = linkReportReceivedIcon;
    this.linkTagsIcon = linkTagsIcon;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Nine lookups run in field order, and whichever fails first decides id. For instance, if
    // link_clicks_icon and link_title are both missing, the block breaks out at link_clicks_icon
    // after two successful lookups, and the later ones are never tried.
    missingId: {
      id = R.id.link_bitlink;
      FontTextView linkBitlink = ViewBindings.findChildViewById(rootView, id);
      if (linkBitlink == null) {
        break missingId;
      }

      id = R.id.link_clicks;
      FontTextView linkClicks = ViewBindings.findChildViewById(rootView, id);
      if (linkClicks == null) {
        break missingId;
      }

      id = R.id.link_clicks_icon;
      ImageView linkClicksIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkClicksIcon == null) {
        break missingId;
      }

      id = R.id.link_date;
      FontTextView linkDate = ViewBindings.findChildViewById(rootView, id);
      if (linkDate == null) {
        break missingId;
      }

      id = R.id.link_divider;
      View linkDivider = ViewBindings.findChildViewById(rootView, id);
      if (linkDivider == null) {
        break missingId;
      }

      id = R.id.link_locked_icon;
      ImageView linkLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkLockedIcon == null) {
        break missingId;
      }

      id = R.id.link_report_received_icon;
      ImageView linkReportReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkReportReceivedIcon == null) {
        break missingId;
      }

      id = R.id.link_tags_icon;
      ImageView linkTagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkTagsIcon == null) {
        break missingId;
      }

      id = R.id.link_title;
      FontTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // A RelativeLayout root is required; any other root type makes the cast throw
      // ClassCastException.
      return new ItemLinkBinding((RelativeLayout) rootView, linkBitlink, linkClicks,
          linkClicksIcon, linkDate, linkDivider, linkLockedIcon, linkReportReceivedIcon,
          linkTagsIcon, linkTitle);
    }
    // id still holds the first missing view. getResourceName gives its name, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
