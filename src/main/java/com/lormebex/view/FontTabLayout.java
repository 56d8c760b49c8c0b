/*
 * Tab layout that loads a bundled font once in its constructor. After the tabs are created from a
 * ViewPager, it applies that font to the TextView children directly inside each tab view.
 */
package com.lormebex.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontTabLayout extends TabLayout {
    private Typeface typeface;

    public FontTabLayout(Context context) {
        this(context, null);
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Loaded once per layout, so repeated setup calls reuse the same Typeface.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Regular.otf");
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        // The first child is taken to be the strip that holds one ViewGroup per tab, and only tabs
        // present when this runs are styled.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        int tabCount = tabStrip.getChildCount();

        for (int i = 0; i < tabCount; ++i) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            int childCount = tab.getChildCount();

            for (int j = 0; j < childCount; ++j) {
                View childView = tab.getChildAt(j);
                // isAssignableFrom also matches subclasses of TextView, such as Button.
                if (TextView.class.isAssignableFrom(childView.getClass())) {
                    ((TextView) childView).setTypeface(typeface);
                }
            }
        }
    }
}
