/*
 * Connects ForgotPasswordFragment to its inflated layout. The constructor looks up the text field
 * and the two buttons in source and fails if a view is missing or has the wrong type. It wires the
 * reset and close buttons to reset() and close() through debouncing click listeners. unbind()
 * undoes this once, clearing the field and both listeners, and a second call throws.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

@SuppressWarnings("SpellCheckingInspection")
public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * The reset button is kept, like the close button below, only so unbind() can remove its
   * listener.
   */
  private View view7f0800c5;

  private View view7f0800c4;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText, and the quoted text names the field in that error.
    target.loginText = Utils.findRequiredViewAsType(source, R.id.forgot_password_text, "field 'loginText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_button_reset, "method 'reset'");
    view7f0800c5 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread's next pass, so
    // a fast double tap calls reset() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_button_close, "method 'close'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any repeated unbind() fail at the
    // check above instead of running again.
    this.target = null;

    target.loginText = null;

    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
