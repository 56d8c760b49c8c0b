package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout in the regular app font. Its hint takes the typeface of the EditText once that
 * is added, so the hint is in the app font when the child is a FontEditText.
 */
public class FontTextInputLayout extends TextInputLayout {

    public FontTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontTextView.font(context, null));
    }
}
