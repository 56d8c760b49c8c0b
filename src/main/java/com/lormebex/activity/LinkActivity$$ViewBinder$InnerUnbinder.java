/*
 * Releases what the binder attached to a LinkActivity: unbind() nulls each bound view field on the
 * target and detaches the click listeners from the three views whose references the binder stored
 * here. Each instance can be unbound once; a second call throws.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Simple class that can clear view references and listeners.
 */
public class LinkActivity$$ViewBinder$InnerUnbinder<T extends LinkActivity> implements Unbinder {
  /**
   * Set to null after the first unbind(), which is how a repeated call is detected.
   */
  private T target;

  View shareView;

  View titleView;

  View longUrlView;

  protected LinkActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.toolbarContent = null;
    target.contentView = null;
    target.spinner = null;
    shareView.setOnClickListener(null);
    target.shareButton = null;
    target.dateTextView = null;
    titleView.setOnClickListener(null);
    target.titleTextView = null;
    longUrlView.setOnClickListener(null);
    target.longUrlTextView = null;
    target.bitlinkTextView = null;
  }
}
