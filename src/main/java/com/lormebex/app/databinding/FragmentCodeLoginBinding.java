/*
 * Wraps the fragment_code_login layout: bind finds a FontButton and a FontEditText under a
 * LinearLayout root and returns both together with the root. Both lookups must succeed, or the id
 * of the first one that fails is named in a thrown NullPointerException.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.FontEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentCodeLoginBinding {

    private final LinearLayout rootView;

  
    public final FontButton codeLoginButton;

  
    public final FontEditText codeLoginCode;

    public static FragmentCodeLoginBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentCodeLoginBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // With false, the returned view is the layout's root rather than the parent, and the
            // parent only shapes its layout params.
            View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private FragmentCodeLoginBinding(LinearLayout rootView, FontButton codeLoginButton,
        FontEditText codeLoginCode) {
      this.rootView = rootView;
      this.codeLoginButton = codeLoginButton;
      this.codeLoginCode = codeLoginCode;
    }

    public static FragmentCodeLoginBinding bind(View rootView) {
      int id;
      // Each break skips the return and lands at the error path with id set to the lookup that
      // failed, for example code_login_code when only the button exists.
      missingId: {
        id = R.id.code_login_button;
        FontButton codeLoginButton = ViewBindings.findChildViewById(rootView, id);
        if (codeLoginButton == null) {
          break missingId;
        }

        id = R.id.code_login_code;
        FontEditText codeLoginCode = ViewBindings.findChildViewById(rootView, id);
        if (codeLoginCode == null) {
          break missingId;
        }

        // The binding is built only when both children exist, so its public fields are never null.
        return new FragmentCodeLoginBinding((LinearLayout) rootView, codeLoginButton, codeLoginCode);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
