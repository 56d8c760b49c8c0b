/*
 * Wraps the fragment_about layout, whose root view is itself the list, so bind needs no child
 * lookup: it checks for null and uses the same object as both rootView and rvLinksList.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.R;

public final class FragmentAboutBinding {

    private final RecyclerView rootView;

  
    public final RecyclerView rvLinksList;

    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentAboutBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            View root = inflater.inflate(R.layout.fragment_about, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public RecyclerView getRootView() {
        return this.rootView;
    }

    private FragmentAboutBinding(RecyclerView rootView, RecyclerView rvLinksList) {
      this.rootView = rootView;
      this.rvLinksList = rvLinksList;
    }

    public static FragmentAboutBinding bind(View rootView) {
      // Here a null root is reported by name, before the cast, rather than through a missing-id
      // message.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the root is not a RecyclerView; both fields end up
      // holding this one object.
      RecyclerView rvLinksList = (RecyclerView) rootView;

      return new FragmentAboutBinding((RecyclerView) rootView, rvLinksList);
    }
  }
