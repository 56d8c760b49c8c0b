package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView in the app font, chosen as FontTextView chooses it.
 */
public class FontAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public FontAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontTextView.font(context, getTypeface()));
    }
}
