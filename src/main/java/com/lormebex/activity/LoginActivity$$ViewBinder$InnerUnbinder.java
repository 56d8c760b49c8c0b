/*
 * Holds the activity and the two clickable button views found during binding. On unbind it removes
 * their click listeners and nulls every bound view field of the activity.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.Unbinder;

public class LoginActivity$$ViewBinder$InnerUnbinder<T extends LoginActivity> implements Unbinder {
  private T target;

  View facebookView;

  View twitterView;

  protected LoginActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Because target is cleared after the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  protected void unbind(T target) {
    target.contentView = null;
    target.spinner = null;
    target.actionText = null;
    target.titleText = null;
    twitterView.setOnClickListener(null);
    target.twitterButton = null;
    facebookView.setOnClickListener(null);
    target.facebookButton = null;
    target.orText = null;
  }
}
