/*
 * Binds view_nav, whose LinearLayout root contains two ImageViews, a LinearLayout and a
 * ViewSwitcher, and eight TextImageView entries, giving each a public final field. inflate builds
 * the tree and passes its root to bind, which resolves the twelve children one at a time in a
 * fixed order and reports only the first id it cannot find. Fields are set once in the private
 * constructor, and only bind calls it, after every lookup has succeeded.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.lormebex.app.R;
import com.lormebex.app.view.TextImageView;

import androidx.viewbinding.ViewBindings;

/** A view binding for layout view_nav. */
public final class ViewNavBinding {
  private final LinearLayout rootView;
  public final ImageView chevronLeft;

  public final ImageView logoImage;

  public final TextImageView navAbout;

  public final TextImageView navBitlinks;

  public final LinearLayout navDrawerGroups;

  public final ViewSwitcher navDrawerSwitcher;

  public final TextImageView navGroup;

  public final TextImageView navLogout;

  public final TextImageView navNotifications;

  public final TextImageView navPrivacy;

  public final TextImageView navSettings;

  public final TextImageView navUsers;

  /**
   * No-parent shortcut: the root is inflated without a container, so no container layout params
   * are applied and nothing is attached.
   */
  public static ViewNavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewNavBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so root is always the layout's
    // own LinearLayout; the container, if given, is used only to build layout params, and a true
    // attachToParent needs a non-null container.
    View root = inflater.inflate(R.layout.view_nav, container, false);
    if (attachToParent) {
      // The add happens before bind, so a bind failure still leaves the root inside the container.
      container.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  private ViewNavBinding(LinearLayout rootView, ImageView chevronLeft, ImageView logoImage,
      TextImageView navAbout, TextImageView navBitlinks, LinearLayout navDrawerGroups,
      ViewSwitcher navDrawerSwitcher, TextImageView navGroup, TextImageView navLogout,
      TextImageView navNotifications, TextImageView navPrivacy, TextImageView navSettings,
      TextImageView navUsers) {
    this.rootView = rootView;
    this.chevronLeft = chevronLeft;
    this.logoImage = logoImage;
    this.navAbout = navAbout;
    this.navBitlinks = navBitlinks;
    this.navDrawerGroups = navDrawerGroups;
    this.navDrawerSwitcher = navDrawerSwitcher;
    this.navGroup = navGroup;
    this.navLogout = navLogout;
    this.navNotifications = navNotifications;
    this.navPrivacy = navPrivacy;
    this.navSettings = navSettings;
    this.navUsers = navUsers;
  }

  /**
   * Can be called directly on a view that already holds this layout; it inflates nothing itself
   * and only looks up the twelve children under rootView.
   */
  public static ViewNavBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chevron_left;
      ImageView chevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (chevronLeft == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nav_about;
      TextImageView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_bitlinks;
      TextImageView navBitlinks = ViewBindings.findChildViewById(rootView, id);
      if (navBitlinks == null) {
        break missingId;
      }

      id = R.id.nav_drawer_groups;
      LinearLayout navDrawerGroups = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerGroups == null) {
        break missingId;
      }

      id = R.id.nav_drawer_switcher;
      ViewSwitcher navDrawerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerSwitcher == null) {
        break missingId;
      }

      id = R.id.nav_group;
      TextImageView navGroup = ViewBindings.findChildViewById(rootView, id);
      if (navGroup == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      TextImageView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_notifications;
      TextImageView navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.nav_privacy;
      TextImageView navPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      TextImageView navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_users;
      TextImageView navUsers = ViewBindings.findChildViewById(rootView, id);
      if (navUsers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewNavBinding((LinearLayout) rootView, chevronLeft, logoImage, navAbout,
          navBitlinks, navDrawerGroups, navDrawerSwitcher, navGroup, navLogout, navNotifications,
          navPrivacy, navSettings, navUsers);
    }
    // For example, if both nav_logout and nav_users are missing, the lookups stop at nav_logout,
    // the eighth, so nav_users is never searched and the message names only nav_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
