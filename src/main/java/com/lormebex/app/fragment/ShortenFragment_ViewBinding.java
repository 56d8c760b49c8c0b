/*
 * Binds ShortenFragment's five views and wires its Create and Cancel buttons to shorten and
 * cancel. The constructor looks up each view by id and fails if any is missing or of the wrong
 * type. It keeps the two button views in fields so unbind can detach their listeners. unbind
 * clears the fragment's view fields and both listeners, and it may run only once.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class ShortenFragment_ViewBinding implements Unbinder {
  private ShortenFragment target;

  /**
   * Held only so unbind can remove the Create button's listener.
   */
  private View view7f0801a3;

  /**
   * Held only so unbind can remove the Cancel button's listener.
   */
  private View view7f0801a2;

  public ShortenFragment_ViewBinding(final ShortenFragment target, View source) {
    this.target = target;

    View view;
    target.domainSpinner = Utils.findRequiredViewAsType(source, R.id.shorten_domain, "field 'domainSpinner'", Spinner.class);
    target.suggestText = Utils.findRequiredViewAsType(source, R.id.shorten_suggest, "field 'suggestText'", TextView.class);
    target.domainSuggestText = Utils.findRequiredViewAsType(source, R.id.shorten_domain_suggest, "field 'domainSuggestText'", TextView.class);
    target.shortenText = Utils.findRequiredViewAsType(source, R.id.shorten_text, "field 'shortenText'", EditText.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.shorten_link, "field 'linkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shorten_button_create, "method 'shorten'");
    view7f0801a3 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not submit the link twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shorten();
      }
    });
    view = Utils.findRequiredView(source, R.id.shorten_button_cancel, "method 'cancel'");
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShortenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domainSpinner = null;
    target.suggestText = null;
    target.domainSuggestText = null;
    target.shortenText = null;
    target.linkText = null;

    // Removing the listeners drops their captured reference to the fragment.
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
  }
}
