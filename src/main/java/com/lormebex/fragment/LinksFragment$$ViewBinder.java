/*
 * Finds the five required views of a LinksFragment in the source and stores them on the fragment,
 * returning an unbinder that clears them.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LinksFragment$$ViewBinder<T extends LinksFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first but returned only after all five lookups succeed.
    LinksFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    // contentView is a plain View field, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.links_content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.links_empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.links_empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.links_header, "field 'headerTextView'");
    target.headerTextView = finder.castView(view, R.id.links_header, "field 'headerTextView'");
    return unbinder;
  }

  protected LinksFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LinksFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
