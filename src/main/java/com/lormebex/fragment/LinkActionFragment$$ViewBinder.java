/*
 * Binds a LinkActionFragment's copy and share views. Each required view is looked up in source and
 * kept on the returned unbinder so its listener can be removed later. Each view then gets a
 * debounced click listener that calls the matching fragment method.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LinkActionFragment$$ViewBinder<T extends LinkActionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LinkActionFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the bound method in the error Butter Knife raises when the id
    // is missing from source.
    view = finder.findRequiredView(source, R.id.link_action_copy, "method 'copy'");
    unbinder.copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    view = finder.findRequiredView(source, R.id.link_action_share, "method 'share'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    return unbinder;
  }

  protected LinkActionFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LinkActionFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
