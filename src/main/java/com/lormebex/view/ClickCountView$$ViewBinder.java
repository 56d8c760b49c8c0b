/*
 * Binds a ClickCountView's three text views, circle, text and count, by looking each up as a
 * required view in the source and casting it to the field's type. No listeners are attached, so
 * the returned unbinder only has fields to clear.
 */
package com.lormebex.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class ClickCountView$$ViewBinder<T extends ClickCountView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ClickCountView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.click_count_circle, "field 'circle'");
    target.circle = finder.castView(view, R.id.click_count_circle, "field 'circle'");
    view = finder.findRequiredView(source, R.id.click_count_text, "field 'text'");
    target.text = finder.castView(view, R.id.click_count_text, "field 'text'");
    view = finder.findRequiredView(source, R.id.click_count_count, "field 'count'");
    target.count = finder.castView(view, R.id.click_count_count, "field 'count'");
    return unbinder;
  }

  protected ClickCountView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ClickCountView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
