/*
 * Row layout that inflates a bullet icon and a text into itself and fills both from the
 * BulletTextView XML attributes.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

public class BulletTextView extends LinearLayout {

    @BindView(R.id.bullet)
    ImageView bulletImageView;
    @BindView(R.id.text)
    TextView textView;

    public BulletTextView(Context context) {
        this(context, null);
    }

    public BulletTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bind, because ButterKnife looks up the bullet and text views
        // among the children just added.
        BulletTextView.inflate(context, R.layout.view_bullet_text, this);

        ButterKnife.bind(this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BulletTextView, 0, 0);
        try {
            // Index 0 supplies the drawable and index 1 the text. If an attribute is missing, null
            // is passed, which leaves the image or text empty.
            bulletImageView.setImageDrawable(a.getDrawable(0));
            textView.setText(a.getText(1));
        } finally {
            a.recycle();
        }
    }
}
