/*
 * Binds the view_filter layout, exposing its LinearLayout root plus two buttons, a ViewSwitcher, a
 * tags LinearLayout and four TextImageViews as public final fields. inflate creates the view tree
 * and hands its root to bind, which resolves the eight children in declaration order and builds
 * the binding only when all are found. Since the constructor is private and called only from bind,
 * bind is the one route to an instance, and each field is assigned once and never changes.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.lormebex.app.R;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.TextImageView;

import androidx.viewbinding.ViewBindings;

/** A view binding for layout view_filter. */
public final class ViewFilterBinding {
  private final LinearLayout rootView;
  public final FontButton filterDrawerApply;

  public final FontButton filterDrawerCancel;

  public final TextImageView filterDrawerCustom;

  public final TextImageView filterDrawerHidden;

  public final ViewSwitcher filterDrawerSwitcher;

  public final LinearLayout filterDrawerTags;

  public final TextImageView filterDrawerTagsBackward;

  public final TextImageView filterDrawerTagsForward;

  /**
   * Same as the three-argument form with a null container and no attaching, so no container layout
   * params are applied to the root.
   */
  public static ViewFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewFilterBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // The container only supplies layout params here; attaching is done by hand afterwards so that
    // root is the layout's own root view rather than the container.
    View root = inflater.inflate(R.layout.view_filter, container, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing child, the root has already been
      // added to the container.
      container.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  private ViewFilterBinding(LinearLayout rootView, FontButton filterDrawerApply,
      FontButton filterDrawerCancel, TextImageView filterDrawerCustom,
      TextImageView filterDrawerHidden, ViewSwitcher filterDrawerSwitcher,
      LinearLayout filterDrawerTags, TextImageView filterDrawerTagsBackward,
      TextImageView filterDrawerTagsForward) {
    this.rootView = rootView;
    this.filterDrawerApply = filterDrawerApply;
    this.filterDrawerCancel = filterDrawerCancel;
    this.filterDrawerCustom = filterDrawerCustom;
    this.filterDrawerHidden = filterDrawerHidden;
    this.filterDrawerSwitcher = filterDrawerSwitcher;
    this.filterDrawerTags = filterDrawerTags;
    this.filterDrawerTagsBackward = filterDrawerTagsBackward;
    this.filterDrawerTagsForward = filterDrawerTagsForward;
  }

  public static ViewFilterBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.filter_drawer_apply;
      FontButton filterDrawerApply = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerApply == null) {
        break missingId;
      }

      id = R.id.filter_drawer_cancel;
      FontButton filterDrawerCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerCancel == null) {
        break missingId;
      }

      id = R.id.filter_drawer_custom;
      TextImageView filterDrawerCustom = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerCustom == null) {
        break missingId;
      }

      id = R.id.filter_drawer_hidden;
      TextImageView filterDrawerHidden = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerHidden == null) {
        break missingId;
      }

      // Any view with a matching id is accepted by the lookup; its type is only enforced by the
      // assignment to the declared type, which throws ClassCastException if the view is of another
      // class.
      id = R.id.filter_drawer_switcher;
      ViewSwitcher filterDrawerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerSwitcher == null) {
        break missingId;
      }

      id = R.id.filter_drawer_tags;
      LinearLayout filterDrawerTags = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerTags == null) {
        break missingId;
      }

      id = R.id.filter_drawer_tags_backward;
      TextImageView filterDrawerTagsBackward = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerTagsBackward == null) {
        break missingId;
      }

      id = R.id.filter_drawer_tags_forward;
      TextImageView filterDrawerTagsForward = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerTagsForward == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is given a view that is not a
      // LinearLayout, even after all eight children were found.
      return new ViewFilterBinding((LinearLayout) rootView, filterDrawerApply, filterDrawerCancel,
          filterDrawerCustom, filterDrawerHidden, filterDrawerSwitcher, filterDrawerTags,
          filterDrawerTagsBackward, filterDrawerTagsForward);
    }
    // For example, if only filter_drawer_tags_forward is absent, the seven earlier lookups
    // succeed, id is left at R.id.filter_drawer_tags_forward and the exception message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
