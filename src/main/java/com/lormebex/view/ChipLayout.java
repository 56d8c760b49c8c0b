/*
 * A flow layout holding text chips. addChip inflates a new chip on each call, duplicates included.
 * Each chip removes itself through removeChip when its button is pressed and then notifies the
 * listener.
 */
package com.lormebex.view;

import android.content.Context;
import android.util.AttributeSet;

import org.apmem.tools.layouts.FlowLayout;

public class ChipLayout extends FlowLayout {
    /**
     * Read directly by each chip; when null, removals happen with no notification, and clear never
     * calls it.
     */
    ChipLayout$OnChipRemoveListener onChipRemoveListener;

    public ChipLayout(Context context) {
        this(context, null);
    }

    public ChipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addChip(String text) {
        ChipLayout$Chip chip = new ChipLayout$Chip(this, getContext());
        chip.setText(text);
        addView(chip);
    }

    public void clear() {
        removeAllViews();
    }

    final void removeChip(ChipLayout$Chip chip) {
        removeView(chip);
    }

    public void setOnChipRemoveListener(ChipLayout$OnChipRemoveListener onChipRemoveListener) {
        this.onChipRemoveListener = onChipRemoveListener;
    }
}
