/*
 * Wires a fragment's views into its fields and releases them. The constructor finds the list view
 * as a RecyclerView and the spinner view inside source, throwing if either id is missing; unbind
 * clears both fields.
 */
package com.lormebex.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class UsersFragment_ViewBinding implements Unbinder {
  private UsersFragment target;

  public UsersFragment_ViewBinding(UsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.spinner = null;
  }
}
