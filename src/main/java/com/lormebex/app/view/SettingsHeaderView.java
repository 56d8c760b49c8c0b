/*
 * Inflates a header layout into itself and, when built from a User, fills its name and login text
 * views.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.app.model.User;

public class SettingsHeaderView extends RelativeLayout {
  public SettingsHeaderView(Context context, User user) {
    this(context, null, 0);
    // A null user leaves whatever text the layout defines. The lookups run after inflation in the
    // delegated constructor, so both views already exist.
    if (user != null) {
      ((TextView) findViewById(R.id.settings_name)).setText(user.getDisplayName());
      ((TextView) findViewById(R.id.settings_login)).setText(user.getLogin());
    }
  }

  public SettingsHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_settings_header, this);

    ButterKnife.bind(this);
  }
}
