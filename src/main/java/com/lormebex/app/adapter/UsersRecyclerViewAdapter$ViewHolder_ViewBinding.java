/*
 * Fills and clears the three view fields of a user row holder by id. The label is checked as a
 * TextView, and the sublabel and chevron are taken as plain Views.
 */
package com.lormebex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class UsersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsersRecyclerViewAdapter.ViewHolder target;

  public UsersRecyclerViewAdapter$ViewHolder_ViewBinding(UsersRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
    // findRequiredView only checks that the id exists, so any View type fits.
    target.sublabelView = Utils.findRequiredView(source, R.id.sublabel, "field 'sublabelView'");
    target.chevronView = Utils.findRequiredView(source, R.id.chevron, "field 'chevronView'");
  }

  @Override
  public void unbind() {
    UsersRecyclerViewAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.sublabelView = null;
    target.chevronView = null;
  }
}
