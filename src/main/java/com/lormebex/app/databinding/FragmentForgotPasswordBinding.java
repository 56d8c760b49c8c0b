/*
 * Wraps the fragment_forgot_password layout: bind finds two FontButtons, a LinearLayout and a
 * FontEditText under a RelativeLayout root and keeps them in public final fields. Lookups run in a
 * fixed order and stop at the first one that returns null, and the id it sought goes into a
 * NullPointerException message. inflate builds the tree first and hands its root to bind, so each
 * binding holds views from a single inflated tree.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.FontEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding {

    private final RelativeLayout rootView;

  
    public final FontButton forgotPasswordButtonClose;

  
    public final FontButton forgotPasswordButtonReset;

  
    public final LinearLayout forgotPasswordInputs;

  
    public final FontEditText forgotPasswordText;

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is neither attached nor given layout params by a container.
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentForgotPasswordBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
            if (attachToParent) {
                // parent must be non-null here; the view is added after inflation so that the
                // method can return the root rather than the parent.
                parent.addView(root);
            }
            return bind(root);
        }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentForgotPasswordBinding(RelativeLayout rootView,
        FontButton forgotPasswordButtonClose, FontButton forgotPasswordButtonReset,
        LinearLayout forgotPasswordInputs, FontEditText forgotPasswordText) {
      this.rootView = rootView;
      this.forgotPasswordButtonClose = forgotPasswordButtonClose;
      this.forgotPasswordButtonReset = forgotPasswordButtonReset;
      this.forgotPasswordInputs = forgotPasswordInputs;
      this.forgotPasswordText = forgotPasswordText;
    }

    public static FragmentForgotPasswordBinding bind(View rootView) {
      int id;
      // The labeled block gives all four lookups one shared failure exit, and a break leaves id on
      // the failed resource, so if forgot_password_inputs is absent the message names it.
      missingId: {
        id = R.id.forgot_password_button_close;
        FontButton forgotPasswordButtonClose = ViewBindings.findChildViewById(rootView, id);
        if (forgotPasswordButtonClose == null) {
          break missingId;
        }

        id = R.id.forgot_password_button_reset;
        FontButton forgotPasswordButtonReset = ViewBindings.findChildViewById(rootView, id);
        if (forgotPasswordButtonReset == null) {
          break missingId;
        }

        id = R.id.forgot_password_inputs;
        LinearLayout forgotPasswordInputs = ViewBindings.findChildViewById(rootView, id);
        if (forgotPasswordInputs == null) {
          break missingId;
        }

        id = R.id.forgot_password_text;
        FontEditText forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
        if (forgotPasswordText == null) {
          break missingId;
        }

        // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
        // is not a RelativeLayout.
        return new FragmentForgotPasswordBinding((RelativeLayout) rootView,
            forgotPasswordButtonClose, forgotPasswordButtonReset, forgotPasswordInputs,
            forgotPasswordText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
