/*
 * Wires the share dialog's four buttons to the fragment's handler methods and returns an object
 * that later removes those click listeners. bind looks up each required view in the source,
 * records it on the unbinder, and attaches a listener that calls the matching method on the
 * target. unbind is meant to follow bind, and it may run only once.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted description names the
    // missing binding in that error.
    view = finder.findRequiredView(source, R.id.share_twitter, "method 'twitter'");
    // The view is kept on the unbinder so unbind can clear its listener later, because the
    // fragment holds no field for it.
    unbinder.twitterView = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a double tap runs
    // the share handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.twitter();
      }
    });
    view = finder.findRequiredView(source, R.id.share_facebook, "method 'facebook'");
    unbinder.facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.facebook();
      }
    });
    view = finder.findRequiredView(source, R.id.share_email, "method 'email'");
    unbinder.emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.email();
      }
    });
    view = finder.findRequiredView(source, R.id.share_other, "method 'other'");
    unbinder.otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.other();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that clears the click listeners set by this binder. */
  public static class InnerUnbinder<T extends ShareFragment> implements Unbinder {
    private T target;

    View twitterView;
    View facebookView;
    View emailView;
    View otherView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Setting target to null after the first call makes a second unbind throw instead of
      // clearing the listeners twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      twitterView.setOnClickListener(null);
      facebookView.setOnClickListener(null);
      emailView.setOnClickListener(null);
      otherView.setOnClickListener(null);
    }
  }
}
