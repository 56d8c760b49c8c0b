/*
 * Binds LinkActivity's views and click handlers by id and clears them again. The constructor finds
 * each required view under the source view, casts it to the field's type and assigns it. For the
 * four clickable views it also installs a debounced listener that calls the matching activity
 * method. unbind reverses this by nulling every view field and removing the listeners, and it may
 * run only once.
 */
package com.lormebex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LinkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; it also marks the bindings as already released.
   */
  private LinkActivity target;

  /**
   * view2131230984 and the three fields below keep the clickable views so that unbind can remove
   * their listeners.
   */
  private View view2131230984;

  private View view2131230988;

  private View view2131230977;

  private View view2131230981;

  /**
   * Uses the window's decor view as the search root, so setContentView must come first, as it does
   * in LinkActivity.onCreate.
   */
  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkActivity_ViewBinding(final LinkActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is missing from the layout, and the quoted
    // description names the field in the error.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContent = Utils.findRequiredView(source, R.id.toolbar_content, "field 'toolbarContent'");
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    view = Utils.findRequiredView(source, R.id.link_share, "field 'shareButton' and method 'share'");
    target.shareButton = view;
    view2131230984 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap starts share only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.link_date, "field 'dateTextView'", TextView.class);
    // Setting a click listener makes the title clickable; updateLink later switches that on or off
    // depending on whether a title exists.
    view = Utils.findRequiredView(source, R.id.link_title, "field 'titleTextView' and method 'longUrlClick'");
    target.titleTextView = Utils.castView(view, R.id.link_title, "field 'titleTextView'", TextView.class);
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.longUrlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_longurl, "field 'longUrlTextView' and method 'longUrlClick'");
    target.longUrlTextView = Utils.castView(view, R.id.link_longurl, "field 'longUrlTextView'", TextView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.longUrlClick();
      }
    });
    target.bitlinkTextView = Utils.findRequiredViewAsType(source, R.id.link_bitlink, "field 'bitlinkTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_save_report, "field 'saveReportButton' and method 'saveReport'");
    target.saveReportButton = Utils.castView(view, R.id.link_save_report, "field 'saveReportButton'", Button.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.toolbarContent = null;
    target.contentView = null;
    target.spinner = null;
    target.shareButton = null;
    target.dateTextView = null;
    target.titleTextView = null;
    target.longUrlTextView = null;
    target.bitlinkTextView = null;
    target.saveReportButton = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
  }
}
