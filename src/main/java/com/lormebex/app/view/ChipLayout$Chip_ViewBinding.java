/*
 * Binder for a chip that fills its text field and routes taps on the chip button to Chip.click.
 * unbind detaches the listener and clears the field.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public final class ChipLayout$Chip_ViewBinding implements Unbinder {
  private ChipLayout.Chip target;

  private View chipButton;

  public ChipLayout$Chip_ViewBinding(ChipLayout.Chip target) {
    this(target, target);
  }

  public ChipLayout$Chip_ViewBinding(final ChipLayout.Chip target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.chip_text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chip_button, "method 'click'");
    chipButton = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ChipLayout.Chip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener stops the button from calling click on a target whose fields are now
    // null.
    chipButton.setOnClickListener(null);
    chipButton = null;
  }
}
