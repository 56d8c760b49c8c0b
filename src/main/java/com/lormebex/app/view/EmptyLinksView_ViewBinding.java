/*
 * Connects an EmptyLinksView to the title and body text views found under the source view, and
 * clears both references on unbind.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class EmptyLinksView_ViewBinding implements Unbinder {
  private EmptyLinksView target;

  public EmptyLinksView_ViewBinding(EmptyLinksView target) {
    // Uses the view itself as the lookup root, so both text views must sit inside target.
    this(target, target);
  }

  public EmptyLinksView_ViewBinding(EmptyLinksView target, View source) {
    this.target = target;

    target.emptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitleTextView'", TextView.class);
    target.emptyTextTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyLinksView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTitleTextView = null;
    target.emptyTextTextView = null;
  }
}
