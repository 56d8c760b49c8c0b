/*
 * Binds view_text_image, a RelativeLayout root with a left and a right image-and-text pair plus an
 * underline View, each as a public final field. inflate produces the tree and hands the root to
 * bind, which looks up the five children in order and throws on the first one absent, so a
 * returned binding has no null child fields.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

/** A view binding for layout view_text_image. */
public final class ViewTextImageBinding {
  private final RelativeLayout rootView;
  public final ImageView textImageLeftImage;

  public final FontTextView textImageLeftText;

  public final ImageView textImageRightImage;

  public final FontTextView textImageRightText;

  public final View textImageUnderline;

  /**
   * Inflates with no parent, so nothing is attached and no container layout params are applied.
   */
  public static ViewTextImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewTextImageBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Inflating unattached keeps root as the layout's RelativeLayout for bind, while the container
    // still supplies layout params; a true attachToParent needs a non-null container.
    View root = inflater.inflate(R.layout.view_text_image, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  private ViewTextImageBinding(RelativeLayout rootView, ImageView textImageLeftImage,
      FontTextView textImageLeftText, ImageView textImageRightImage,
      FontTextView textImageRightText, View textImageUnderline) {
    this.rootView = rootView;
    this.textImageLeftImage = textImageLeftImage;
    this.textImageLeftText = textImageLeftText;
    this.textImageRightImage = textImageRightImage;
    this.textImageRightText = textImageRightText;
    this.textImageUnderline = textImageUnderline;
  }

  public static ViewTextImageBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text_image_left_image;
      ImageView textImageLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (textImageLeftImage == null) {
        break missingId;
      }

      id = R.id.text_image_left_text;
      FontTextView textImageLeftText = ViewBindings.findChildViewById(rootView, id);
      if (textImageLeftText == null) {
        break missingId;
      }

      id = R.id.text_image_right_image;
      ImageView textImageRightImage = ViewBindings.findChildViewById(rootView, id);
      if (textImageRightImage == null) {
        break missingId;
      }

      id = R.id.text_image_right_text;
      FontTextView textImageRightText = ViewBindings.findChildViewById(rootView, id);
      if (textImageRightText == null) {
        break missingId;
      }

      // The underline is typed as a plain View, so any view with this id satisfies the lookup
      // whatever its class.
      id = R.id.text_image_underline;
      View textImageUnderline = ViewBindings.findChildViewById(rootView, id);
      if (textImageUnderline == null) {
        break missingId;
      }

      return new ViewTextImageBinding((RelativeLayout) rootView, textImageLeftImage,
          textImageLeftText, textImageRightImage, textImageRightText, textImageUnderline);
    }
    // For example, if text_image_right_image is missing, the two left lookups pass, id stays at
    // R.id.text_image_right_image, and the right text and underline are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
