/*
 * Looks up NotificationsFragment's switch, seek bar and count label by id in the given root view
 * and assigns them, then nulls them on unbind. Each lookup is required and type-checked, so a
 * layout missing one of the ids fails when the binding is built.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.enabledSwitch = Utils.findRequiredViewAsType(source, R.id.notifications_enabled, "field 'enabledSwitch'", SwitchCompat.class);
    target.thresholdSeekBar = Utils.findRequiredViewAsType(source, R.id.notifications_threshold, "field 'thresholdSeekBar'", AppCompatSeekBar.class);
    target.thresholdCountText = Utils.findRequiredViewAsType(source, R.id.notifications_threshold_count, "field 'thresholdCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Guards against unbinding twice; the target reference is cleared first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enabledSwitch = null;
    target.thresholdSeekBar = null;
    target.thresholdCountText = null;
  }
}
