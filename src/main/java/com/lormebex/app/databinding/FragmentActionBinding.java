/*
 * Wraps the fragment_action layout: bind looks up two FontTextViews and a divider view under a
 * LinearLayout root, in a fixed order, and returns a binding that holds all three. The first
 * lookup that finds nothing stops the search, and the id it was looking for becomes the subject of
 * the thrown NullPointerException.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentActionBinding {

    private final LinearLayout rootView;

  
    public final FontTextView actionCopy;

  
    public final View actionCopyDivider;

  
    public final FontTextView actionShareLink;

    public static FragmentActionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentActionBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            View root = inflater.inflate(R.layout.fragment_action, parent, false);
            // The view is added here because inflate was told not to attach it, and parent must be
            // non-null or addView fails.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private FragmentActionBinding(LinearLayout rootView, FontTextView actionCopy,
        View actionCopyDivider, FontTextView actionShareLink) {
      this.rootView = rootView;
      this.actionCopy = actionCopy;
      this.actionCopyDivider = actionCopyDivider;
      this.actionShareLink = actionShareLink;
    }

    public static FragmentActionBinding bind(View rootView) {
      int id;
      // The labeled block lets each failed lookup break out to one shared error path, with id
      // still holding the id that was not found; the return inside is reached only when all three
      // lookups succeed.
      missingId: {
        id = R.id.action_copy;
        FontTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
        if (actionCopy == null) {
          break missingId;
        }

        id = R.id.action_copy_divider;
        View actionCopyDivider = ViewBindings.findChildViewById(rootView, id);
        if (actionCopyDivider == null) {
          break missingId;
        }

        id = R.id.action_share_link;
        FontTextView actionShareLink = ViewBindings.findChildViewById(rootView, id);
        if (actionShareLink == null) {
          break missingId;
        }

        return new FragmentActionBinding((LinearLayout) rootView, actionCopy, actionCopyDivider,
            actionShareLink);
      }
      // getResourceName gives the full resource name, so if only the divider is missing, the
      // message names action_copy_divider.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
