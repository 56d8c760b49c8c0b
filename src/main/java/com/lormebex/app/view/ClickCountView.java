/*
 * Statistic row that shows a count, its share as a percentage and a label, next to a circle whose
 * tint steps with the percentage. buildClickCountView fills all three from a count and a total.
 * setPercentage chooses one of eleven color resources and keeps its id for getPercentageColor.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

import androidx.core.content.res.ResourcesCompat;

public class ClickCountView extends LinearLayout {
    @BindView(R.id.click_count_circle)
    TextView circle;
    @BindView(R.id.click_count_count)
    TextView count;
    @BindView(R.id.click_count_percentage)
    TextView percentage;
    @BindView(R.id.click_count_text)
    TextView text;

    /**
     * Holds a color resource id, not a resolved color. It stays zero until setPercentage first
     * runs.
     */
    private int percentageColor;

    public ClickCountView(Context context) {
        this(context, null);
    }

    public ClickCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ClickCountView.inflate(context, R.layout.view_click_count, this);
        ButterKnife.bind(this);
    }

    public String getCount() {
        return count.getText().toString();
    }

    public String getPercentage() {
        return percentage.getText().toString();
    }

    public int getPercentageColor() {
        return percentageColor;
    }

    public String getText() {
        return text.getText().toString();
    }

    public void setCount(long count) {
        // String.valueOf adds no digit grouping, unlike formatClicks.
        setCount(String.valueOf(count));
    }

    public void setCount(String count) {
        this.count.setText(count);
    }

    public void setPercentage(int percentage) {
        // Bands are 10 points wide and checked from the top down. 100 alone gets percentage100, 95
        // falls into the 90 band, and 9 or any negative value gets percentage0. Values above 100
        // also land in the 90 band.
        if(percentage == 100) {
            percentageColor = R.color.percentage100;
        } else if(percentage >= 90) {
            percentageColor = R.color.percentage90;
        } else if(percentage >= 80) {
            percentageColor = R.color.percentage80;
        } else if(percentage >= 70) {
            percentageColor = R.color.percentage70;
        } else if(percentage >= 60) {
            percentageColor = R.color.percentage60;
        } else if(percentage >= 50) {
            percentageColor = R.color.percentage50;
        } else if(percentage >= 40) {
            percentageColor = R.color.percentage40;
        } else if(percentage >= 30) {
            percentageColor = R.color.percentage30;
        } else if(percentage >= 20) {
            percentageColor = R.color.percentage20;
        } else if(percentage >= 10) {
            percentageColor = R.color.percentage10;
        } else {
            percentageColor = R.color.percentage0;
        }

        Drawable background = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.circle, null);

        // mutate gives this circle its own drawable state, so the tint does not recolor other
        // users of the same drawable.
        background = DrawableCompat.wrap(background.mutate());

        DrawableCompat.setTintList(background, ColorStateList.valueOf(ContextCompat.getColor(getContext(), percentageColor)));

        circle.setBackground(background);
        this.percentage.setText(percentage + "%");
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public static ClickCountView buildClickCountView(Context context, String text, long count, long totalClicks) {
        ClickCountView view = new ClickCountView(context);

        view.setText(text);
        view.setCount(count);
        // The cast truncates, so 2 of 3 clicks is 66.67 and shows as 66%. With a zero total the
        // division gives NaN for a zero count, which casts to 0, or infinity otherwise, which
        // casts to Integer.MAX_VALUE.
        view.setPercentage((int) ((count / (float) totalClicks) * 100));

        return view;
    }
}
