/*
 * Binds the shorten dialog's five display views into fields on the fragment and routes its create
 * and cancel buttons to the fragment's shorten and cancel methods. The returned unbinder keeps the
 * two button views. Its single permitted unbind sets the five fields to null and removes both
 * click listeners, so the fragment must not touch those fields afterwards.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class ShortenFragment$$ViewBinder<T extends ShortenFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView casts the found view to the declared field type and throws, naming the field, if
    // the layout holds a different widget type under this id.
    target.domainSpinner = finder.castView(finder.findRequiredView(source, R.id.shorten_domain, "field 'domainSpinner'"), R.id.shorten_domain, "field 'domainSpinner'");
    target.suggestText = finder.castView(finder.findRequiredView(source, R.id.shorten_suggest, "field 'suggestText'"), R.id.shorten_suggest, "field 'suggestText'");
    target.domainSuggestText = finder.castView(finder.findRequiredView(source, R.id.shorten_domain_suggest, "field 'domainSuggestText'"), R.id.shorten_domain_suggest, "field 'domainSuggestText'");
    target.shortenText = finder.castView(finder.findRequiredView(source, R.id.shorten_text, "field 'shortenText'"), R.id.shorten_text, "field 'shortenText'");
    target.linkText = finder.castView(finder.findRequiredView(source, R.id.shorten_link, "field 'linkText'"), R.id.shorten_link, "field 'linkText'");
    // The buttons are stored only on the unbinder, not on the fragment, since the fragment uses
    // nothing but their clicks.
    view = finder.findRequiredView(source, R.id.shorten_button_create, "method 'shorten'");
    unbinder.createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shorten();
      }
    });
    view = finder.findRequiredView(source, R.id.shorten_button_cancel, "method 'cancel'");
    unbinder.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that clears the views and click listeners set by this binder. */
  public static class InnerUnbinder<T extends ShortenFragment> implements Unbinder {
    private T target;

    View createButtonView;
    View cancelButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so the cleanup below runs at most
      // once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.domainSpinner = null;
      target.suggestText = null;
      target.domainSuggestText = null;
      target.shortenText = null;
      target.linkText = null;

      createButtonView.setOnClickListener(null);
      cancelButtonView.setOnClickListener(null);
    }
  }
}
