/*
 * Describes a page's title text id, whether it offers an action or social options, and the
 * action's label and click handler.
 */
package com.lormebex.app.view;

import android.view.View;

public interface LoginActivityFragment {
  View.OnClickListener getAction();

  int getActionText();

  int getTitle();

  boolean hasAction();

  boolean hasSocial();
}
