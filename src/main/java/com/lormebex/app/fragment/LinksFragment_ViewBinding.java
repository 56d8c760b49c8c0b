/*
 * Binds LinksFragment's view fields to views found by id inside a given root view and clears them
 * again on unbind. The constructor looks up each required view and casts it to the field's type,
 * so a missing id or a wrong view type fails at bind time with the quoted field name in the
 * message.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.EmptyLinksView;

public class LinksFragment_ViewBinding implements Unbinder {
  private LinksFragment target;

  public LinksFragment_ViewBinding(LinksFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredView(source, R.id.links_content, "field 'contentView'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.links_empty, "field 'emptyView'", EmptyLinksView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.links_header, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LinksFragment target = this.target;
    // unbind can run only once per binding; a second call throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.contentView = null;
    target.emptyView = null;
    target.headerTextView = null;
  }
}
