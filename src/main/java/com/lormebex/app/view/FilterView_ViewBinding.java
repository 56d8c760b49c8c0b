/*
 * Wires a FilterView to its layout. It finds the switcher, the tag label, the custom and hidden
 * rows and the tag container under the source view and assigns them to the view's fields. It then
 * attaches click listeners that call forward, apply, cancel and backward. Each clicked view is
 * kept in its own field so that unbind can remove its listener. unbind clears every field and
 * listener and can run only once.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  private View view2131230904;

  private View view2131230897;

  private View view2131230898;

  private View view2131230903;

  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  public FilterView_ViewBinding(final FilterView target, View source) {
    this.target = target;

    View view;
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.filter_drawer_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    // The tag label is both a field and the forward button, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.filter_drawer_tags_forward, "field 'tagsLabel' and method 'forward'");
    target.tagsLabel = Utils.castView(view, R.id.filter_drawer_tags_forward, "field 'tagsLabel'", TextImageView.class);
    view2131230904 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap calls
    // forward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    target.custom = Utils.findRequiredViewAsType(source, R.id.filter_drawer_custom, "field 'custom'", TextImageView.class);
    target.hidden = Utils.findRequiredViewAsType(source, R.id.filter_drawer_hidden, "field 'hidden'", TextImageView.class);
    target.tagsContent = Utils.findRequiredViewAsType(source, R.id.filter_drawer_tags, "field 'tagsContent'", LinearLayout.class);
    // The apply, cancel and backward buttons are not fields of FilterView; their views are held
    // here only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.filter_drawer_apply, "method 'apply'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_drawer_cancel, "method 'cancel'");
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_drawer_tags_backward, "method 'backward'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backward();
      }
    });
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwitcher = null;
    target.tagsLabel = null;
    target.custom = null;
    target.hidden = null;
    target.tagsContent = null;

    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
