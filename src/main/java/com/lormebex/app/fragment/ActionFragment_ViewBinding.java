/*
 * ButterKnife binding for ActionFragment: the constructor looks up three views by id, stores two
 * of them in the fragment's fields and attaches debouncing click listeners that call copy,
 * shareReport and shareLink. unbind reverses this, clearing the fragment's view fields and the
 * listeners so the views no longer reach the fragment.
 */
package com.lormebex.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  private View copyButtonView;

  private View shareReportButtonView;

  private View shareLinkButtonView;

  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the described field and method, when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.action_copy, "field 'copyView' and method 'copy'");
    target.copyView = view;
    copyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.copyDividerView = Utils.findRequiredView(source, R.id.action_copy_divider, "field 'copyDividerView'");
    view = Utils.findRequiredView(source, R.id.action_share_report, "field 'shareReportView' and method 'shareReport'");
    target.shareReportView = view;
    shareReportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareReport();
      }
    });
    // The share-link view is kept only here, for unbind, since the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.action_share_link, "method 'shareLink'");
    shareLinkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLink();
      }
    });
  }

  @Override
  public void unbind() {
    ActionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyView = null;
    target.copyDividerView = null;
    target.shareReportView = null;

    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
    shareReportButtonView.setOnClickListener(null);
    shareReportButtonView = null;
    shareLinkButtonView.setOnClickListener(null);
    shareLinkButtonView = null;
  }
}
