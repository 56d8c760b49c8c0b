/*
 * Finds the switch, the seek bar and the count text in the inflated layout by id and stores each
 * on the fragment's fields. It returns an unbinder that later nulls the same three fields.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class NotificationsFragment$$ViewBinder<T extends NotificationsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first, through createUnbinder, so a subclass can substitute its own by
    // overriding that method.
    NotificationsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the library's error if no view with this id exists
    // in the source.
    view = finder.findRequiredView(source, R.id.notifications_enabled, "field 'enabledSwitch'");
    target.enabledSwitch = finder.castView(view, R.id.notifications_enabled, "field 'enabledSwitch'");
    view = finder.findRequiredView(source, R.id.notifications_threshold, "field 'thresholdSeekBar'");
    target.thresholdSeekBar = finder.castView(view, R.id.notifications_threshold, "field 'thresholdSeekBar'");
    view = finder.findRequiredView(source, R.id.notifications_threshold_count, "field 'thresholdCountText'");
    target.thresholdCountText = finder.castView(view, R.id.notifications_threshold_count, "field 'thresholdCountText'");
    return unbinder;
  }

  protected NotificationsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
