package com.lormebex.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lormebex.app.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * TextView in the app font: the bold font for a bold text style (android:textStyle="bold"), the
 * regular one otherwise.
 */
public class FontTextView extends AppCompatTextView {

    /**
     * Each font asset is loaded once and shared by every font widget.
     */
    private static final Map<String, Typeface> sTypefaceCache = new HashMap<>();

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(font(context, getTypeface()));
    }

    /**
     * Constants.BOLD_FONT when the current typeface is bold, else Constants.DEFAULT_FONT. A null
     * typeface counts as regular. createFromAsset throws if the asset is absent.
     */
    static Typeface font(Context context, Typeface current) {
        String asset = current != null && current.isBold() ? Constants.BOLD_FONT : Constants.DEFAULT_FONT;
        Typeface typeface = sTypefaceCache.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), asset);
            sTypefaceCache.put(asset, typeface);
        }
        return typeface;
    }
}
