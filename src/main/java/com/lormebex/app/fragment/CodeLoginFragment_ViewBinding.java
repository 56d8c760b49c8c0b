/*
 * Binds the code input field and routes taps on the submit button to login(); created by
 * ButterKnife.bind in onCreateView.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class CodeLoginFragment_ViewBinding implements Unbinder {
  private CodeLoginFragment target;

  /**
   * Held so unbind can remove the button's click listener.
   */
  private View view7f080084;

  public CodeLoginFragment_ViewBinding(final CodeLoginFragment target, View source) {
    this.target = target;

    View view;
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_login_code, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_login_button, "method 'login'");
    view7f080084 = view;
    // Debounced, so a double tap on the button submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;

    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
