/*
 * Row widget with text and an image on each side plus an underline, which can also act as a
 * checkbox. Styled attributes set its starting texts, images, tints and visibilities. When it is
 * checkable, a click toggles checked, shows or hides the right image, and notifies one
 * OnCheckedListener. The right drawable is kept in rightImage, apart from rightImageView, so it
 * can be hidden and shown again without reloading it.
 */
package com.lormebex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

public class TextImageView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.text_image_left_text)
    TextView leftTextView;
    @BindView(R.id.text_image_right_text)
    TextView rightTextView;
    @BindView(R.id.text_image_left_image)
    ImageView leftImageView;
    @BindView(R.id.text_image_right_image)
    ImageView rightImageView;
    @BindView(R.id.text_image_underline)
    View underlineView;

    private Drawable rightImage;

    private boolean checked = false;

    private OnCheckedListener onCheckedListener;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_text_image, this);

        ButterKnife.bind(this);

        // Values are read by positions 0 to 9 of the styleable array, and the finally block
        // recycles the TypedArray even if a setter throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.lormebex.R.styleable.TextImageView, 0, 0);

        try {
            leftTextView.setText(a.getText(0));
            rightTextView.setText(a.getText(1));

            leftImageView.setImageDrawable(a.getDrawable(2));
            leftImageView.setColorFilter(a.getColor(3, ContextCompat.b(context, R.color.colorAccent)));
            // A true value at position 4 hides the left image; the default false keeps it visible.
            leftImageView.setVisibility(a.getBoolean(4, false) ? View.GONE : View.VISIBLE);

            // Stored rather than shown at once, because a checkable view hides it until it is
            // checked.
            rightImage = a.getDrawable(5);
            rightImageView.setColorFilter(a.getColor(6, ContextCompat.b(context, R.color.colorAccent)));
            rightImageView.setVisibility(a.getBoolean(7, false) ? View.GONE : View.VISIBLE);
            // Checkable views start unchecked, so the right image stays hidden
            if (a.getBoolean(9, false)) {
                setOnClickListener(this);
                rightImageView.setImageDrawable(null);
            } else {
                rightImageView.setImageDrawable(rightImage);
            }

            // The underline defaults to visible, and here true means shown, unlike the image flags
            // above, where true means hidden.
            underlineView.setVisibility(a.getBoolean(8, true) ? View.VISIBLE : View.GONE);
        } finally {
            a.recycle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The listener is notified even when the value does not change, so it also runs on every call
     * made from code, not only on clicks.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        rightImageView.setImageDrawable(this.checked ? rightImage : null);

        if (onCheckedListener != null) {
            onCheckedListener.onChecked(this);
        }
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    /**
     * Returns the displayed text as a String; FilterView uses it as the tag key.
     */
    public String getLeftText() {
        return leftTextView.getText().toString();
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public String getRightText() {
        return rightTextView.getText().toString();
    }

    /**
     * Only stores the drawable; it appears on the next check change or setCheckable(false), not
     * right away.
     */
    public void setRightImage(int imageId) {
        rightImage = ResourcesCompat.a(getResources(), imageId, null);
    }

    public void setLeftImage(int imageId) {
        leftImageView.setImageDrawable(ResourcesCompat.a(getResources(), imageId, null));
    }

    public void setCheckable(boolean checkable) {
        // Resets checked to false without notifying the listener, unlike setChecked.
        this.checked = false;

        if (checkable) {
            rightImageView.setImageDrawable(null);
            setOnClickListener(this);
        } else {
            rightImageView.setImageDrawable(rightImage);
            setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Each click flips the state, so two clicks return to the start, and every click notifies
        // the listener.
        this.checked = !checked;
        rightImageView.setImageDrawable(checked ? rightImage : null);

        if (onCheckedListener != null) {
            onCheckedListener.onChecked(this);
        }
    }

    /**
     * Callback fired after the checked state changes; it receives the view itself so the listener
     * can read its state and text.
     */
    public interface OnCheckedListener {
        public void onChecked(TextImageView image);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
