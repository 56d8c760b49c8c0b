/*
 * Wraps the view_click_count layout so callers get its root LinearLayout and four child text views
 * as typed fields instead of looking them up themselves. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and throws on the first one it cannot find. The
 * private constructor is only called once every lookup succeeds, so a binding never holds a null
 * child field.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

/** A view binding for layout view_click_count. */
public final class ViewClickCountBinding {
  private final LinearLayout rootView;
  public final TextView clickCountCircle;

  public final FontTextView clickCountCount;

  public final FontTextView clickCountPercentage;

  public final FontTextView clickCountText;

  /**
   * Shortcut for inflating with no parent, so nothing is attached and no container supplies layout
   * params.
   */
  public static ViewClickCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewClickCountBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passing the container while attachToRoot is false lets the inflater build layout params from
    // it without attaching, so the inflated view is the layout's own root, which is what bind
    // needs; a true attachToParent therefore requires a non-null container for the add below.
    View root = inflater.inflate(R.layout.view_click_count, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  private ViewClickCountBinding(LinearLayout rootView, TextView clickCountCircle,
      FontTextView clickCountCount, FontTextView clickCountPercentage, FontTextView clickCountText) {
    this.rootView = rootView;
    this.clickCountCircle = clickCountCircle;
    this.clickCountCount = clickCountCount;
    this.clickCountPercentage = clickCountPercentage;
    this.clickCountText = clickCountText;
  }

  public static ViewClickCountBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.click_count_circle;
      TextView clickCountCircle = ViewBindings.findChildViewById(rootView, id);
      if (clickCountCircle == null) {
        break missingId;
      }

      id = R.id.click_count_count;
      FontTextView clickCountCount = ViewBindings.findChildViewById(rootView, id);
      if (clickCountCount == null) {
        break missingId;
      }

      id = R.id.click_count_percentage;
      FontTextView clickCountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (clickCountPercentage == null) {
        break missingId;
      }

      id = R.id.click_count_text;
      FontTextView clickCountText = ViewBindings.findChildViewById(rootView, id);
      if (clickCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all four children were found.
      return new ViewClickCountBinding((LinearLayout) rootView, clickCountCircle, clickCountCount,
          clickCountPercentage, clickCountText);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string; for example
    // a missing click_count_count leaves id at R.id.click_count_count and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
