package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lormebex.app.R_2;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontTextView;

import o0.a_2;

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
            View root = inflater.inflate(R_2.layout.fragment_link_detail, parent, false);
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
      missingId: {
        id = R_2.id.content;
        LinearLayout content = a_2.a(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R_2.id.link_clicks_all_time;
        FontTextView linkClicksAllTime = a_2.a(rootView, id);
        if (linkClicksAllTime == null) {
          break missingId;
        }

        id = R_2.id.link_detail_clicks;
        FontTextView linkDetailClicks = a_2.a(rootView, id);
        if (linkDetailClicks == null) {
          break missingId;
        }

        id = R_2.id.link_detail_empty;
        LinearLayout linkDetailEmpty = a_2.a(rootView, id);
        if (linkDetailEmpty == null) {
          break missingId;
        }

        id = R_2.id.link_stats_empty;
        LinearLayout linkStatsEmpty = a_2.a(rootView, id);
        if (linkStatsEmpty == null) {
          break missingId;
        }

        id = R_2.id.link_tags;
        ChipLayout linkTags = a_2.a(rootView, id);
        if (linkTags == null) {
          break missingId;
        }

        id = R_2.id.spinner;
        ProgressBar spinner = a_2.a(rootView, id);
        if (spinner == null) {
          break missingId;
        }

        return new FragmentLinkDetailBinding((RelativeLayout) rootView, content, linkClicksAllTime,
            linkDetailClicks, linkDetailEmpty, linkStatsEmpty, linkTags, spinner);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
