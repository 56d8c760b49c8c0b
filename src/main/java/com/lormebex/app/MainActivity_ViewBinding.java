/*
 * Binds MainActivity's layout views into its fields, sends clicks on the add_link view to
 * configureLink, and undoes both in unbind. The constructor finds each view by resource id under a
 * source view, which defaults to the window decor view, and fails at once if a required view is
 * missing or of the wrong type. The clicked view is kept in view7f08004a so unbind can later
 * detach its listener.
 */
package com.lormebex.app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f08004a;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searching the decor view only works once the activity's content view is set; before that the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
    // contentView is found without a type check, so any view type under fragment_content is
    // accepted.
    target.contentView = Utils.findRequiredView(source, R.id.fragment_content, "field 'contentView'");
    view = Utils.findRequiredView(source, R.id.add_link, "method 'configureLink'");
    view7f08004a = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run configureLink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.configureLink(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.header = null;
    target.tabs = null;
    target.drawerLayout = null;
    target.navView = null;
    target.filterView = null;
    target.contentView = null;

    // The anonymous listener holds target, so detaching it stops the view from keeping the
    // activity reachable.
    view7f08004a.setOnClickListener(null);
    view7f08004a = null;
  }
}
