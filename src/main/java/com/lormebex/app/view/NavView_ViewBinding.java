/*
 * Connects a NavView to its child views. The constructor looks up each required child in the
 * source view, assigns the typed ones to the target's fields and attaches click listeners, and
 * unbind reverses all of it. Taps on the group label and on the chevron both go to switchMenu. The
 * eight menu rows all go to navMenuClick, which receives the tapped view. Each clickable view is
 * also kept in a private field so unbind can remove its listener, and unbind may run only once.
 */
package com.lormebex.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class NavView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private NavView target;

  private View view7f080146;

  private View view7f080073;

  private View view7f08014c;

  private View view7f080143;

  private View view7f080147;

  private View view7f080149;

  private View view7f08014b;

  private View view7f080142;

  private View view7f08014a;

  private View view7f080148;

  /**
   * Uses the NavView itself as the root to search, so its children must already be inflated into
   * it.
   */
  public NavView_ViewBinding(NavView target) {
    this(target, target);
  }

  public NavView_ViewBinding(final NavView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is absent. A layout
    // missing any of these children therefore fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_group, "field 'currentGroupTextImageView' and method 'switchMenu'");
    target.currentGroupTextImageView = Utils.castView(view, R.id.nav_group, "field 'currentGroupTextImageView'", TextImageView.class);
    view7f080146 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run switchMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.chevron_left, "field 'chevronLeftImageView' and method 'switchMenu'");
    target.chevronLeftImageView = Utils.castView(view, R.id.chevron_left, "field 'chevronLeftImageView'", ImageView.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchMenu();
      }
    });
    // These two get no listener, so unbind only clears them on the target and keeps no private
    // reference to them.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.nav_drawer_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.groupsContent = Utils.findRequiredViewAsType(source, R.id.nav_drawer_groups, "field 'groupsContent'", LinearLayout.class);
    // The users row is the only menu row also stored on the target; the rows below are found only
    // to attach listeners.
    view = Utils.findRequiredView(source, R.id.nav_users, "field 'menuUsersView' and method 'navMenuClick'");
    target.menuUsersView = view;
    view7f08014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped row so navMenuClick can tell apart the eight rows that share it.
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_bitlinks, "method 'navMenuClick'");
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_linkinbio, "method 'navMenuClick'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_notifications, "method 'navMenuClick'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_settings, "method 'navMenuClick'");
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_about, "method 'navMenuClick'");
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_privacy, "method 'navMenuClick'");
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_logout, "method 'navMenuClick'");
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navMenuClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NavView target = this.target;
    // A second unbind throws here instead of reaching the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first so the NavView holds no stale child references; then each
    // listener is detached and its view reference dropped.
    target.currentGroupTextImageView = null;
    target.chevronLeftImageView = null;
    target.viewSwitcher = null;
    target.groupsContent = null;
    target.menuUsersView = null;

    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f08014c.setOnClickListener(null);
    view7f08014c = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
  }
}
