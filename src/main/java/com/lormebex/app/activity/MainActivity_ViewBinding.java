/*
 * Connects MainActivity's annotated fields to the views in its layout and wires the add-link view
 * to addLink. The constructor looks up each required view under a root, the window's decor view by
 * default, and keeps the target so unbind can later clear the fields and the click listener.
 * unbind works once; a second call throws.
 */
package com.lormebex.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;
import com.google.android.material.s.b_2;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view7f080044;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or, for
    // typed lookups, has the wrong type, so a layout mismatch shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", b_2.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
    target.contentView = Utils.findRequiredView(source, R.id.fragment_content, "field 'contentView'");
    view = Utils.findRequiredView(source, R.id.add_link, "method 'addLink'");
    view7f080044 = view;
    // The debouncing listener forwards clicks to addLink but ignores rapid repeats, on top of
    // addLink's own check against duplicate dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLink();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above turns any later unbind into an exception.
    this.target = null;

    target.toolbar = null;
    target.header = null;
    target.tabs = null;
    target.drawerLayout = null;
    target.navView = null;
    target.filterView = null;
    target.contentView = null;

    view7f080044.setOnClickListener(null);
    view7f080044 = null;
  }
}
