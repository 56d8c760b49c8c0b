/*
 * Applies a font loaded from the app's assets to text. The font is set on the paint used for both
 * measuring and drawing, and subpixel rendering is added. Typefaces go into one static cache
 * shared by all spans, so each asset path is loaded once while it stays among the 12 most recently
 * used.
 */
package com.lormebex.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

public class TypefaceSpan extends MetricAffectingSpan {
    /** A cache of loaded fonts, keyed by asset path */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);

    private Typeface mTypeface;

    /**
     * Load the {@link Typeface} from the assets, using the cache when possible.
     */
    public TypefaceSpan(Context context, String typefaceName) {
        mTypeface = sTypefaceCache.get(typefaceName);

        // On a cache miss with a null context nothing is loaded or cached, leaving mTypeface null.
        if (mTypeface == null && context != null) {
            mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), typefaceName);

            // Cache the loaded Typeface
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);

        // Enable subpixel text rendering
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);

        // Enable subpixel text rendering
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public static SpannableString createTypefaceString(Context context, CharSequence sequence, String typeface) {
        if (!TextUtils.isEmpty(sequence)) {
            SpannableString enhancedSequence = new SpannableString(sequence);
            // The span covers the whole copy, from 0 to its length; null or empty input yields
            // null instead.
            enhancedSequence.setSpan(new TypefaceSpan(context, typeface), 0, enhancedSequence.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return enhancedSequence;
        }

        return null;
    }
}
