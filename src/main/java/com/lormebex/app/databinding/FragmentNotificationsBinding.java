/*
 * Wraps the fragment_notifications layout: bind resolves six children under a RelativeLayout root,
 * namely a plain View, a SwitchCompat, an AppCompatSeekBar and three FontTextViews. Lookups follow
 * a fixed order and stop at the first null result, and the id set just before that lookup becomes
 * the subject of a NullPointerException. A binding is returned only when every field can be
 * filled. inflate is the usual entry, and bind can be used on a tree that already exists.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding {

    private final RelativeLayout rootView;

  
    public final View notificationsDivider;

  
    public final SwitchCompat notificationsEnabled;

  
    public final FontTextView notificationsEnabledText;

  
    public final AppCompatSeekBar notificationsThreshold;

  
    public final FontTextView notificationsThresholdCount;

  
    public final FontTextView notificationsThresholdText;

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
      // Without a parent, the root is created detached and gets no layout params from a container.
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentNotificationsBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // With attachToRoot false, inflate returns this layout's root rather than the parent,
            // which bind needs for its cast.
            View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
            if (attachToParent) {
                // Reached only when attachToParent is true, and then parent must be non-null.
                parent.addView(root);
            }
            return bind(root);
        }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentNotificationsBinding(RelativeLayout rootView, View notificationsDivider,
        SwitchCompat notificationsEnabled, FontTextView notificationsEnabledText,
        AppCompatSeekBar notificationsThreshold, FontTextView notificationsThresholdCount,
        FontTextView notificationsThresholdText) {
      this.rootView = rootView;
      this.notificationsDivider = notificationsDivider;
      this.notificationsEnabled = notificationsEnabled;
      this.notificationsEnabledText = notificationsEnabledText;
      this.notificationsThreshold = notificationsThreshold;
      this.notificationsThresholdCount = notificationsThresholdCount;
      this.notificationsThresholdText = notificationsThresholdText;
    }

    public static FragmentNotificationsBinding bind(View rootView) {
      int id;
      // The labeled block gives all six lookups one exit: a break skips the return and falls
      // through to the error path, with id still naming the failed lookup.
      missingId: {
        id = R.id.notifications_divider;
        View notificationsDivider = ViewBindings.findChildViewById(rootView, id);
        if (notificationsDivider == null) {
          break missingId;
        }

        id = R.id.notifications_enabled;
        SwitchCompat notificationsEnabled = ViewBindings.findChildViewById(rootView, id);
        if (notificationsEnabled == null) {
          break missingId;
        }

        id = R.id.notifications_enabled_text;
        FontTextView notificationsEnabledText = ViewBindings.findChildViewById(rootView, id);
        if (notificationsEnabledText == null) {
          break missingId;
        }

        // For example, if notifications_threshold is absent, id holds it when the break lands, the
        // message names it, and the two threshold text views after it are never looked up.
        id = R.id.notifications_threshold;
        AppCompatSeekBar notificationsThreshold = ViewBindings.findChildViewById(rootView, id);
        if (notificationsThreshold == null) {
          break missingId;
        }

        id = R.id.notifications_threshold_count;
        FontTextView notificationsThresholdCount = ViewBindings.findChildViewById(rootView, id);
        if (notificationsThresholdCount == null) {
          break missingId;
        }

        id = R.id.notifications_threshold_text;
        FontTextView notificationsThresholdText = ViewBindings.findChildViewById(rootView, id);
        if (notificationsThresholdText == null) {
          break missingId;
        }

        // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
        // only after all six children have been found.
        return new FragmentNotificationsBinding((RelativeLayout) rootView, notificationsDivider,
            notificationsEnabled, notificationsEnabledText, notificationsThreshold,
            notificationsThresholdCount, notificationsThresholdText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
