/*
 * Wrapping row of removable text chips that keeps a list of their texts in step with its child
 * views. addChip, clear and a tap on a chip's button each change both the views and the list.
 * After a tap, the removed text is reported to the listener. useReverseChips affects only chips
 * added after it, which then inflate the alternate layout.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class ChipLayout extends FlowLayout {

    /**
     * The texts of the chips shown; containsChip matches with equals, so the comparison is
     * case-sensitive.
     */
    private List<String> chips = new ArrayList<>();
    private OnChipRemoveListener onChipRemoveListener;
    private boolean reverse = false;

    public ChipLayout(Context context) {
        this(context, null);
    }

    public ChipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void removeChip(Chip chip) {
        removeView(chip);
        // List.remove drops the first equal string. With duplicate texts, one entry goes per
        // removed chip, whichever view was tapped.
        chips.remove(chip.textView.getText().toString());
    }

    public void addChip(String text) {
        Chip chip = new Chip(getContext(), reverse);
        chip.setText(text);
        addView(chip);
        // addChip accepts duplicate texts; containsChip is how to test for one first.
        chips.add(text);
    }

    public void clear() {
        removeAllViews();
        chips.clear();
    }

    public boolean containsChip(String chip) {
        return chips.contains(chip);
    }

    public void setOnChipRemoveListener(OnChipRemoveListener onChipRemoveListener) {
        this.onChipRemoveListener = onChipRemoveListener;
    }

    public void useReverseChips() {
        reverse = true;
    }

    public final class Chip extends LinearLayout {
        @BindView(R.id.chip_text)
        TextView textView;

        public Chip(Context context, boolean reverse) {
            super(context, null, 0);

            inflate(context, reverse ? R.layout.view_chip_reverse : R.layout.view_chip, this);
            ButterKnife.bind(this);
        }

        @OnClick(R.id.chip_button)
        public void click() {
            // Removal runs before the listener, so onRemove already sees this chip gone from the
            // layout and the list.
            removeChip(this);

            if (onChipRemoveListener != null) {
                onChipRemoveListener.onRemove(textView.getText().toString());
            }
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }

    public interface OnChipRemoveListener {
        void onRemove(String text);
    }

}
