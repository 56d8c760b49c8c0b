/*
 * Wraps the fragment_link_detail layout: bind resolves seven children under a RelativeLayout root,
 * namely three LinearLayouts, two FontTextViews, a ChipLayout and a ProgressBar. Lookups run one
 * after another, and the first that finds nothing ends the search. The id held at that point is
 * named in a thrown NullPointerException, so the message points at exactly one missing view even
 * when several are absent.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLinkDetailBinding {

    private final RelativeLayout rootView;

  
    public final LinearLayout content;

  
    public final FontTextView linkClicksAllTime;

  
    public final FontTextView linkDetailClicks;

  
    public final LinearLayout linkDetailEmpty;

  
    public final LinearLayout linkStatsEmpty;

  
    public final ChipLayout linkTags;

  
    public final ProgressBar spinner;

    public static FragmentLinkDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentLinkDetailBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // With attaching off, inflate returns the layout's root, and the parent, if any, only
            // supplies layout params; it is attached below when requested, which needs a non-null
            // parent.
            View root = inflater.inflate(R.layout.fragment_link_detail, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentLinkDetailBinding(RelativeLayout rootView, LinearLayout content,
        FontTextView linkClicksAllTime, FontTextView linkDetailClicks,
        LinearLayout linkDetailEmpty, LinearLayout linkStatsEmpty, ChipLayout linkTags,
        ProgressBar spinner) {
      this.rootView = rootView;
      this.content = content;
      this.linkClicksAllTime = linkClicksAllTime;
      this.linkDetailClicks = linkDetailClicks;
      this.linkDetailEmpty = linkDetailEmpty;
      this.linkStatsEmpty = linkStatsEmpty;
      this.linkTags = linkTags;
      this.spinner = spinner;
    }

    public static FragmentLinkDetailBinding bind(View rootView) {
      int id;
      // id is overwritten before each lookup and read only on the error path, after a break.
      missingId: {
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.link_clicks_all_time;
        FontTextView linkClicksAllTime = ViewBindings.findChildViewById(rootView, id);
        if (linkClicksAllTime == null) {
          break missingId;
        }

        id = R.id.link_detail_clicks;
        FontTextView linkDetailClicks = ViewBindings.findChildViewById(rootView, id);
        if (linkDetailClicks == null) {
          break missingId;
        }

        id = R.id.link_detail_empty;
        LinearLayout linkDetailEmpty = ViewBindings.findChildViewById(rootView, id);
        if (linkDetailEmpty == null) {
          break missingId;
        }

        id = R.id.link_stats_empty;
        LinearLayout linkStatsEmpty = ViewBindings.findChildViewById(rootView, id);
        if (linkStatsEmpty == null) {
          break missingId;
        }

        id = R.id.link_tags;
        ChipLayout linkTags = ViewBindings.findChildViewById(rootView, id);
        if (linkTags == null) {
          break missingId;
        }

        // For example, if the layout lacks both link_tags and spinner, the break at link_tags
        // fires first, so the message names link_tags and spinner is never looked up.
        id = R.id.spinner;
        ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
          break missingId;
        }

        // All seven children are non-null at this point; the cast throws ClassCastException if the
        // root is not a RelativeLayout.
        return new FragmentLinkDetailBinding((RelativeLayout) rootView, content, linkClicksAllTime,
            linkDetailClicks, linkDetailEmpty, linkStatsEmpty, linkTags, spinner);
      }
      // getResourceName supplies the full resource name, in package:type/entry form, for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
