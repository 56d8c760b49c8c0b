/*
 * Wraps the content_main layout: inflate builds the view tree, then bind finds the one required
 * child frame and pairs it with the root, which must be a RelativeLayout. A missing child makes
 * bind throw a NullPointerException that names the absent resource.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lormebex.app.R;

import androidx.viewbinding.ViewBindings;

public final class ContentMainBinding {

    private final RelativeLayout rootView;

  
    public final FrameLayout fragmentContent;

    public static ContentMainBinding inflate(LayoutInflater inflater) {
      // No parent is passed, so the root is neither attached nor given layout params by a
      // container.
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static ContentMainBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // Passing false makes inflate return the layout's own root rather than the parent,
            // while a non-null parent still supplies layout params; attaching happens below when
            // requested, and then parent must be non-null.
            View root = inflater.inflate(R.layout.content_main, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private ContentMainBinding(RelativeLayout rootView, FrameLayout fragmentContent) {
      this.rootView = rootView;
      this.fragmentContent = fragmentContent;
    }

    public static ContentMainBinding bind(View rootView) {
      int id;
      missingId: {
        id = R.id.fragment_content;
        FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContent == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return new ContentMainBinding((RelativeLayout) rootView, fragmentContent);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
