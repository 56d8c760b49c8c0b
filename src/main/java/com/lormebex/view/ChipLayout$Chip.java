/*
 * A removable chip inside a ChipLayout, showing one line of text from the view_chip layout.
 * Pressing its button removes the chip from its owning layout and then passes its text to that
 * layout's remove listener, if one is set.
 */
package com.lormebex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;

public final class ChipLayout$Chip extends LinearLayout {

    final ChipLayout chipLayout;

    @BindView(R.id.chip_text) TextView textView;

    public ChipLayout$Chip(ChipLayout chipLayout, Context context) {
        this(chipLayout, context, null);
    }

    public ChipLayout$Chip(ChipLayout chipLayout, Context context, AttributeSet attrs) {
        this(chipLayout, context, attrs, 0);
    }

    public ChipLayout$Chip(ChipLayout chipLayout, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.chipLayout = chipLayout;
        inflate(context, R.layout.view_chip, this);
        // Binding must follow inflation, since the bound views come from view_chip.
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @OnClick(R.id.chip_button)
    public void click() {
        // The text can still be read after removal, so the listener gets the removed chip's text.
        chipLayout.removeChip(this);
        if (chipLayout.onChipRemoveListener != null) {
            chipLayout.onChipRemoveListener.onRemove(textView.getText().toString());
        }
    }
}
