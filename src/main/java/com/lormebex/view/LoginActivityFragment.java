/*
 * Contract a login page implements: its title, social title and action text values, the hasSocial
 * and hasAction flags, and the action's click handler.
 */
package com.lormebex.view;

import android.view.View;

public interface LoginActivityFragment {
    int getTitle();
    int getSocialTitle();
    int getActionText();

    boolean hasSocial();
    boolean hasAction();

    View.OnClickListener getAction();
}
