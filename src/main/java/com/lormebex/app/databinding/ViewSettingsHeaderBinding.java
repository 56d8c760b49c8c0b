/*
 * Binds view_settings_header, whose root is a RelativeLayout with no child views exposed, so the
 * binding holds only that root.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lormebex.app.R;

/** A view binding for layout view_settings_header. */
public final class ViewSettingsHeaderBinding {
  private final RelativeLayout rootView;

  public static ViewSettingsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ViewSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_settings_header, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  private ViewSettingsHeaderBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * With no children to find there are no id lookups; the only checks are the explicit null test
   * and the cast, which throws ClassCastException for a root that is not a RelativeLayout.
   */
  public static ViewSettingsHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSettingsHeaderBinding((RelativeLayout) rootView);
  }
}
