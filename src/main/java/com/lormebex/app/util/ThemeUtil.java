package com.lormebex.app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.ActionMenuView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lormebex.app.R;

public class ThemeUtil {

    /**
     * Icons, title and subtitle get bitlyBlack, and the bar gets colorPrimary.
     */
    public static void applyDefaultTheme(Toolbar toolbar, Context context) {
        int color = ContextCompat.getColor(context, R.color.bitlyBlack);
        int background = ContextCompat.getColor(context, R.color.colorPrimary);
        colorizeToolbar(toolbar, color, background);
    }

    private static void colorizeToolbar(Toolbar toolbar, int color, int background) {
        // MULTIPLY scales each icon pixel by the color, so white icon areas take the color exactly
        // and black areas stay black.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);
            //Step 1 : Changing the color of back button (or open drawer button).
            if (v instanceof ImageButton) {
                //Action Bar back button
                ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
            }

            // The action menu view is only handled from API 21, so the instanceof test is
            // kept behind this check.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (v instanceof ActionMenuView) {
                    for (int j = 0; j < ((ActionMenuView) v).getChildCount(); j++) {
                        //Step 2: Changing the color of any ActionMenuViews - icons that
                        //are not back button, nor text, nor overflow menu icon.
                        final View innerView = ((ActionMenuView) v).getChildAt(j);
                        if (innerView instanceof ActionMenuItemView) {
                            int drawablesCount = ((ActionMenuItemView) innerView).getCompoundDrawables().length;
                            for (int k = 0; k < drawablesCount; k++) {
                                if (((ActionMenuItemView) innerView).getCompoundDrawables()[k] != null) {
                                    // The anonymous Runnable can only capture an effectively final
                                    // copy of the loop index.
                                    final int finalK = k;
                                    //Apply the color filter later,
                                    //by adding it to the view's message queue
                                    innerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((ActionMenuItemView) innerView).getCompoundDrawables()[finalK].setColorFilter(colorFilter);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }

        //Step 3: Changing the color of title and subtitle.
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);

        tintMenuIcons(toolbar.getMenu(), color);

        toolbar.setBackgroundColor(background);
    }

    private static void tintMenuIcons(Menu menu, int tintColor) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            Drawable drawable = item.getIcon();
            if (drawable != null) {
                // Wrap the drawable and tint it
                Drawable finalIcon = DrawableCompat.wrap(drawable);
                // mutate() gives this drawable its own state, so changes to it don't reach other
                // drawables loaded from the same resource.
                drawable.mutate();
                DrawableCompat.setTint(finalIcon, tintColor);
                item.setIcon(finalIcon);
            }
        }
    }

}
