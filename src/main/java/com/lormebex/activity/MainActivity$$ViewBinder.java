/*
 * Binds MainActivity's layout views into its fields and wires the add-link button to addLink(),
 * returning an unbinder that can later reverse both. Each view is fetched with findRequiredView
 * and cast to its field's type. Each lookup and cast is labelled with the field or method it
 * serves, so a failure names the binding involved.
 */
package com.lormebex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;
import com.lormebex.view.CustomNavigationView;
import com.lormebex.view.FilterView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the add-link view can be stored on it before the listener
    // is attached; createUnbinder is the hook a subclass can override to supply its own unbinder.
    MainActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = (CustomNavigationView) finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.filter_view, "field 'filterView'");
    target.filterView = (FilterView) finder.castView(view, R.id.filter_view, "field 'filterView'");
    view = finder.findRequiredView(source, R.id.add_link, "method 'addLink'");
    unbinder.view2131689638 = view;
    // ButterKnife's debouncing listener calls doClick, which forwards to addLink on the activity;
    // target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addLink();
      }
    });
    return unbinder;
  }

  protected MainActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MainActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
