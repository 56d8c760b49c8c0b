/*
 * Button whose background is a white rounded rectangle. Its 2-pixel outline takes its color from
 * the first BorderButton styleable attribute and falls back to white when that attribute is unset.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.lormebex.app.R;

public class BorderButton extends AppCompatButton {

    public BorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BorderButton, 0, 0);

        try {

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(context, R.color.bitlyWhite));
            drawable.setCornerRadius(3f);
            // Stroke width and corner radius are raw pixels, not dp. The finally block recycles
            // the TypedArray even if building the drawable throws.
            drawable.setStroke(2, a.getColor(0, ContextCompat.getColor(context, R.color.bitlyWhite)));

            setBackground(drawable);
        } finally {
            a.recycle();
        }
    }
}
