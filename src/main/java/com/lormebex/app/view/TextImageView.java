/*
 * Row widget with a text and an image on each side plus an underline, configured from XML
 * attributes and optionally checkable. When checkable, a click flips checked and shows the right
 * image only while checked. When not checkable, the right image always shows and clicks go
 * unhandled. rightImage holds the drawable that checking reveals, and onClick, setChecked and
 * setCheckable all redraw from it. The listener's boolean tells a tap (true) from a change made in
 * code (false).
 */
package com.lormebex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

import androidx.core.content.res.ResourcesCompat;

public class TextImageView extends RelativeLayout implements View.OnClickListener {
  private Drawable rightImage;
  private OnCheckedListener onCheckedListener;
  /**
   * Starts false, matching the constructor hiding the right image in checkable mode.
   */
  private boolean checked = false;
  private String identifier;

  @BindView(R.id.text_image_left_text) TextView leftTextView;
  @BindView(R.id.text_image_right_text) TextView rightTextView;
  @BindView(R.id.text_image_left_image) ImageView leftImageView;
  @BindView(R.id.text_image_right_image) ImageView rightImageView;
  @BindView(R.id.text_image_underline) View underlineView;

  public TextImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextImageView(Context context) {
    this(context, null);
  }

  public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_text_image, this);

    ButterKnife.bind(this);

    TypedArray globalAttr =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextImageView, 0, 0);

    // Indices into the TextImageView styleable array
    try {
      leftTextView.setText(globalAttr.getText(4));
      rightTextView.setText(globalAttr.getText(8));
      leftImageView.setImageDrawable(globalAttr.getDrawable(2));
      // Both image tints fall back to colorAccent when their attribute is unset.
      leftImageView.setColorFilter(globalAttr.getColor(
          3, ContextCompat.getColor(context, R.color.colorAccent)));
      // Index 1 true hides the left image, and unset keeps it visible; index 5 does the same for
      // the right image.
      leftImageView.setVisibility(globalAttr.getBoolean(1, false)
          ? View.GONE
          : View.VISIBLE);

      rightImage = globalAttr.getDrawable(6);
      rightImageView.setColorFilter(globalAttr.getColor(
          7, ContextCompat.getColor(context, R.color.colorAccent)));
      rightImageView.setVisibility(globalAttr.getBoolean(5, false)
          ? View.GONE
          : View.VISIBLE);

      // Index 0 makes the view checkable: it becomes its own click listener and starts unchecked,
      // so the right image stays hidden. Otherwise the right image is shown at once.
      if (globalAttr.getBoolean(0, false)) {
        this.setOnClickListener(this);
        rightImageView.setImageDrawable(null);
      } else {
        rightImageView.setImageDrawable(rightImage);
      }

      underlineView.setVisibility(globalAttr.getBoolean(9, true)
          ? View.VISIBLE
          : View.GONE);
    } finally {
      // Recycling in finally returns the TypedArray even if a setter above throws.
      globalAttr.recycle();
    }
  }

  @Override
  public void onClick(View v) {
    checked = !checked;
    rightImageView.setImageDrawable(checked ? rightImage : null);

    if (onCheckedListener != null) {
      // true marks a user tap, whereas setChecked reports false.
      onCheckedListener.onChecked(this, true);
    }
  }

  public int getLeftImage() {
    // Returns the resource id that setLeftImage stores as the tag. The XML path sets no tag, so
    // setLeftImage must have been called first.
    return (int) leftImageView.getTag();
  }

  public String getLeftText() {
    return leftTextView.getText().toString();
  }

  public String getRightText() {
    return rightTextView.getText().toString();
  }

  public void setCheckable(boolean isCheckable) {
    // Resets checked without notifying the listener; the right image is then hidden when checkable
    // and shown when not.
    checked = false;
    if (isCheckable) {
      rightImageView.setImageDrawable(null);
      setOnClickListener(this);
    } else {
      rightImageView.setImageDrawable(rightImage);
      this.setOnClickListener(null);
    }
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    // Notifies the listener even when the value did not change.
    rightImageView.setImageDrawable(checked ? rightImage : null);

    if (onCheckedListener != null) {
      onCheckedListener.onChecked(this, false);
    }
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public void setLeftImage(int leftImage) {
    leftImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), leftImage, null));
    leftImageView.setTag(leftImage);
  }

  public void setLeftImageTint(int tintResId) {
    leftImageView.setColorFilter(ContextCompat.getColor(getContext(), tintResId));
  }

  public void setLeftImageVisibility(int visibility) {
    leftImageView.setVisibility(visibility);
  }

  public void setLeftText(CharSequence text) {
    leftTextView.setText(text);
  }

  public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
    this.onCheckedListener = onCheckedListener;
  }

  public void setRightImage(int rightImage) {
    // Only stores the drawable; the displayed image changes on the next click, setChecked or
    // setCheckable.
    this.rightImage = ResourcesCompat.getDrawable(getResources(), rightImage, null);
  }

  public void setRightText(String rightText) {
    rightTextView.setText(rightText);
  }

  public String getIdentifier() {
    return identifier;
  }

  public boolean isChecked() {
    return checked;
  }

  public interface OnCheckedListener {
    void onChecked(TextImageView view, boolean clicked);
  }
}
