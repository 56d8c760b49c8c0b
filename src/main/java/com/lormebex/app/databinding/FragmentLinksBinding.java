/*
 * Wraps the fragment_links layout, whose root is a SwipeRefreshLayout: bind finds a LinearLayout,
 * an EmptyLinksView, a FontTextView and a RecyclerView under it, and stores the root twice, as
 * rootView and as refreshLayout. The first lookup that returns null breaks out of the labeled
 * block, and the id it was looking for is reported in a NullPointerException.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.EmptyLinksView;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLinksBinding {

    private final SwipeRefreshLayout rootView;

  
    public final LinearLayout linksContent;

  
    public final EmptyLinksView linksEmpty;

  
    public final FontTextView linksHeader;

  
    public final SwipeRefreshLayout refreshLayout;

  
    public final RecyclerView rvLinksList;

    public static FragmentLinksBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentLinksBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // Passing false returns the layout's own root so that bind can cast it, and the parent
            // only provides layout params; adding it happens below and needs a non-null parent.
            View root = inflater.inflate(R.layout.fragment_links, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public SwipeRefreshLayout getRootView() {
        return this.rootView;
    }

    private FragmentLinksBinding(SwipeRefreshLayout rootView, LinearLayout linksContent,
        EmptyLinksView linksEmpty, FontTextView linksHeader, SwipeRefreshLayout refreshLayout,
        RecyclerView rvLinksList) {
      this.rootView = rootView;
      this.linksContent = linksContent;
      this.linksEmpty = linksEmpty;
      this.linksHeader = linksHeader;
      this.refreshLayout = refreshLayout;
      this.rvLinksList = rvLinksList;
    }

    public static FragmentLinksBinding bind(View rootView) {
      int id;
      // Each lookup searches below the root, and a break leaves id on the child that was not
      // found.
      missingId: {
        id = R.id.links_content;
        LinearLayout linksContent = ViewBindings.findChildViewById(rootView, id);
        if (linksContent == null) {
          break missingId;
        }

        id = R.id.links_empty;
        EmptyLinksView linksEmpty = ViewBindings.findChildViewById(rootView, id);
        if (linksEmpty == null) {
          break missingId;
        }

        id = R.id.links_header;
        FontTextView linksHeader = ViewBindings.findChildViewById(rootView, id);
        if (linksHeader == null) {
          break missingId;
        }

        // The root view itself is the refresh layout
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

        // The root cast above runs before this lookup, so a root of the wrong type throws
        // ClassCastException before rv_links_list is checked.
        id = R.id.rv_links_list;
        RecyclerView rvLinksList = ViewBindings.findChildViewById(rootView, id);
        if (rvLinksList == null) {
          break missingId;
        }

        // refreshLayout and rootView are the same object, so anything done through either field
        // acts on one view.
        return new FragmentLinksBinding((SwipeRefreshLayout) rootView, linksContent, linksEmpty,
            linksHeader, refreshLayout, rvLinksList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if links_header is absent, the message names links_header and the list is
      // never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
