package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import com.lormebex.app.R_2;
import com.lormebex.app.view.FontTextView;

import o0.a_2;

public final class FragmentNotificationsBinding {

    private final RelativeLayout rootView;

  
    public final View notificationsDivider;

  
    public final SwitchCompat notificationsEnabled;

  
    public final FontTextView notificationsEnabledText;

  
    public final AppCompatSeekBar notificationsThreshold;

  
    public final FontTextView notificationsThresholdCount;

  
    public final FontTextView notificationsThresholdText;

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentNotificationsBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            View root = inflater.inflate(R_2.layout.fragment_notifications, parent, false);
            if (attachToParent) {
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
      missingId: {
        id = R_2.id.notifications_divider;
        View notificationsDivider = a_2.a(rootView, id);
        if (notificationsDivider == null) {
          break missingId;
        }

        id = R_2.id.notifications_enabled;
        SwitchCompat notificationsEnabled = a_2.a(rootView, id);
        if (notificationsEnabled == null) {
          break missingId;
        }

        id = R_2.id.notifications_enabled_text;
        FontTextView notificationsEnabledText = a_2.a(rootView, id);
        if (notificationsEnabledText == null) {
          break missingId;
        }

        id = R_2.id.notifications_threshold;
        AppCompatSeekBar notificationsThreshold = a_2.a(rootView, id);
        if (notificationsThreshold == null) {
          break missingId;
        }

        id = R_2.id.notifications_threshold_count;
        FontTextView notificationsThresholdCount = a_2.a(rootView, id);
        if (notificationsThresholdCount == null) {
          break missingId;
        }

        id = R_2.id.notifications_threshold_text;
        FontTextView notificationsThresholdText = a_2.a(rootView, id);
        if (notificationsThresholdText == null) {
          break missingId;
        }

        return new FragmentNotificationsBinding((RelativeLayout) rootView, notificationsDivider,
            notificationsEnabled, notificationsEnabledText, notificationsThreshold,
            notificationsThresholdCount, notificationsThresholdText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
