/*
 * Connects a BitlinksFragment to its inflated layout. bind looks up each required view by id,
 * casts it where the field type needs that, and stores it on the fragment. It then makes the clear
 * button call the fragment's clear method. The returned unbinder keeps the clear button so its
 * listener can be removed later.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class BitlinksFragment$$ViewBinder<T extends BitlinksFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BitlinksFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView makes binding fail if the id is missing from source. The description string
    // names the field in that error.
    target.viewPager = finder.castView(
        finder.<View>findRequiredView(source, R.id.bitlinks_viewpager, "field 'viewPager'"), R.id.bitlinks_viewpager, "field 'viewPager'");
    target.parametersView = finder.findRequiredView(source, R.id.bitlinks_parameters, "field 'parametersView'");
    target.chipLayout = finder.castView(
        finder.<View>findRequiredView(source, R.id.bitlinks_chips, "field 'chipLayout'"), R.id.bitlinks_chips, "field 'chipLayout'");

    unbinder.clearButton = finder.findRequiredView(source, R.id.bitlinks_button_clear, "method 'clear'");
    // The debouncing listener ignores repeated taps that arrive before it re-enables clicks, so a
    // fast double tap does not run clear twice.
    unbinder.clearButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clear();
      }
    });

    return unbinder;
  }

  /**
   * This factory is protected so that a subclass can supply its own unbinder.
   */
  protected BitlinksFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BitlinksFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
