/*
 * Binds a TextImageView's five child views by id into its fields and returns an unbinder that
 * later nulls them. No click listeners are wired here, so the unbinder keeps only the target.
 */
package com.lormebex.view;

import android.support.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class TextImageView$$ViewBinder<T extends TextImageView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so that a subclass can override createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.leftTextView = finder.castView(finder.findRequiredView(source, R.id.text_image_left_text, "field 'leftTextView'"), R.id.text_image_left_text, "field 'leftTextView'");
    target.rightTextView = finder.castView(finder.findRequiredView(source, R.id.text_image_right_text, "field 'rightTextView'"), R.id.text_image_right_text, "field 'rightTextView'");
    target.leftImageView = finder.castView(finder.findRequiredView(source, R.id.text_image_left_image, "field 'leftImageView'"), R.id.text_image_left_image, "field 'leftImageView'");
    target.rightImageView = finder.castView(finder.findRequiredView(source, R.id.text_image_right_image, "field 'rightImageView'"), R.id.text_image_right_image, "field 'rightImageView'");
    // underlineView is a plain View field, so it is stored without a castView step.
    target.underlineView = finder.findRequiredView(source, R.id.text_image_underline, "field 'underlineView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends TextImageView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override public final void unbind() {
      // Rejects a second unbind, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.leftTextView = null;
      target.rightTextView = null;
      target.leftImageView = null;
      target.rightImageView = null;
      target.underlineView = null;
    }
  }
}
