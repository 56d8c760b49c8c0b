/*
 * TabLayout that loads a bundled font once when it is built and applies it to the text views in
 * each tab after the tabs are set up from a ViewPager.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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

    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Regular.otf");
  }

  @Override
  public void setupWithViewPager(ViewPager viewPager) {
    super.setupWithViewPager(viewPager);

    // Expects the first child to be the strip of tab views, each a ViewGroup whose TextView
    // children get the font; only tabs present when this runs are changed.
    ViewGroup tabStrip = (ViewGroup) getChildAt(0);
    int tabsCount = tabStrip.getChildCount();

    for (int j = 0; j < tabsCount; j++) {
      ViewGroup tabContainer = (ViewGroup) tabStrip.getChildAt(j);

      int tabChildCount = tabContainer.getChildCount();

      for (int i = 0; i < tabChildCount; i++) {
        View tabView = tabContainer.getChildAt(i);

        // isAssignableFrom also matches TextView subclasses.
        if (TextView.class.isAssignableFrom(tabView.getClass())) {
          ((TextView) tabView).setTypeface(typeface);
        }
      }
    }
  }
}
