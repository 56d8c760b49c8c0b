package com.lormebex.app.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

/**
 * Span that applies a custom font loaded from assets.
 */
public class TypefaceSpan extends MetricAffectingSpan {
    /**
     * Holds up to 12 loaded fonts keyed by asset path and evicts the least recently used. A span
     * whose font is cached skips reloading it from assets.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<>(12);

    private Typeface mTypeface;

    /**
     * @param context  to work with assets
     * @param fontName asset path of the font
     */
    public TypefaceSpan(Context context, String fontName) {
        mTypeface = sTypefaceCache.get(fontName);

        if (mTypeface == null) {
            if (context != null) {
                // The application context is used so the static cache never holds on to an
                // Activity.
                mTypeface = Typeface.createFromAsset(context.getApplicationContext()
                        .getAssets(), fontName);

                // Cache the loaded Typeface
                sTypefaceCache.put(fontName, mTypeface);
            }
        }
    }

    /**
     * This method creates the SpannableString
     *
     * @param context:  Android Context
     * @param text:     The string that we want to apply the style to.
     * @param typeface: Asset path of the font.
     */
    public static SpannableString createTypefaceString(Context context, CharSequence text, String typeface) {
        if (TextUtils.isEmpty(text)){
            // Empty or null text yields null, not an empty spannable.
            return null;
        }
        SpannableString spannableString = new SpannableString(text);


        spannableString.setSpan(
                new TypefaceSpan(context, typeface), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // With a null context and a cache miss mTypeface stays null, and setTypeface(null) falls
        // back to the default typeface.
        ds.setTypeface(mTypeface);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring must use the same typeface and flags as drawing, or the laid-out width won't
        // match the drawn glyphs.
        paint.setTypeface(mTypeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
