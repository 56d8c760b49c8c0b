/*
 * Binds a chip's views from its layout. It looks up the text view by id and stores it in the
 * chip's field. It then attaches a debouncing click listener to the chip button that calls the
 * chip's click method.
 */
package com.lormebex.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class ChipLayout$Chip$$ViewBinder<T extends ChipLayout$Chip> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ChipLayout$Chip$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.chip_text, "field 'textView'");
    target.textView = finder.castView(view, R.id.chip_text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.chip_button, "method 'click'");
    // The button is kept on the unbinder, not the chip, so that unbind can later clear this
    // listener.
    unbinder.chipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click();
      }
    });
    return unbinder;
  }

  protected ChipLayout$Chip$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChipLayout$Chip$$ViewBinder$InnerUnbinder<T>(target);
  }
}
