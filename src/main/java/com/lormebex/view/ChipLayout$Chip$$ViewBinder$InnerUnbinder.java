/*
 * Undoes a chip's view binding by clearing the chip's textView field and removing the click
 * listener set on the chip button.
 */
package com.lormebex.view;

import android.view.View;

import butterknife.Unbinder;

public class ChipLayout$Chip$$ViewBinder$InnerUnbinder<T extends ChipLayout$Chip> implements Unbinder {
  private T target;

  View chipButton;

  protected ChipLayout$Chip$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.textView = null;

    chipButton.setOnClickListener(null);
  }
}
