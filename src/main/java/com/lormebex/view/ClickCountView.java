/*
 * Shows one labelled click count next to a colored circle, inflated from view_click_count. The
 * circle's tint steps through eleven color resources in bands of ten percent, so it shows what
 * share of a total this count makes up. buildClickCountView sets the text, count and share in one
 * call, while the setters let each be changed alone.
 */
package com.lormebex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

public class ClickCountView extends LinearLayout {
    @BindView(R.id.click_count_circle)
    TextView circle;
    @BindView(R.id.click_count_text)
    TextView text;
    @BindView(R.id.click_count_count)
    TextView count;

    public static ClickCountView buildClickCountView(Context context, String text, long clickCount, long linkTotalClickCout) {
        ClickCountView view = new ClickCountView(context);
        view.setText(text);
        view.setCount(clickCount);
        // The share is truncated toward zero after float division, so 45 clicks of a 60 total
        // gives 0.75 * 100 = 75, and 1 of 3 gives 33.
        view.setPercentage((int) ((clickCount / (float) linkTotalClickCout) * 100));
        return view;
    }

    public ClickCountView(Context context) {
        this(context, null);
    }

    public ClickCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_click_count, this);
        ButterKnife.bind(this);
    }

    public void setPercentage(int percentage) {
        int color;
        // Only exactly 100 takes the top color. Each band includes its lower bound, so 75 picks
        // percentage70. Anything above 100 picks percentage90, and anything below 10, negatives
        // included, picks percentage0.
        if (percentage == 100) {
            color = R.color.percentage100;
        } else if (percentage >= 90) {
            color = R.color.percentage90;
        } else if (percentage >= 80) {
            color = R.color.percentage80;
        } else if (percentage >= 70) {
            color = R.color.percentage70;
        } else if (percentage >= 60) {
            color = R.color.percentage60;
        } else if (percentage >= 50) {
            color = R.color.percentage50;
        } else if (percentage >= 40) {
            color = R.color.percentage40;
        } else if (percentage >= 30) {
            color = R.color.percentage30;
        } else if (percentage >= 20) {
            color = R.color.percentage20;
        } else if (percentage >= 10) {
            color = R.color.percentage10;
        } else {
            color = R.color.percentage0;
        }

        // Each call loads and wraps a fresh circle drawable, tints it with the band color, and
        // replaces the circle's background.
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.circle, null);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
        circle.setBackground(drawable);
    }

    public void setText(String t) {
        text.setText(t);
    }

    public String getText() {
        return text.getText().toString();
    }

    public void setCount(long c) {
        // The number is shown as plain digits, so 1500 reads 1500.
        setCount(String.valueOf(c));
    }

    public void setCount(String c) {
        count.setText(c);
    }

    public String getCount() {
        return count.getText().toString();
    }
}
