/*
 * Looks up the seven views of LinkDetailFragment's layout in source and writes them straight into
 * the fragment's package-visible fields. It returns an unbinder that nulls those fields again. No
 * listeners are set, so unbinding needs nothing but the target.
 */
package com.lormebex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;
import com.github.mikephil.charting.charts.BarChart;

public class LinkDetailFragment$$ViewBinder<T extends LinkDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LinkDetailFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required, so the layout must contain all seven ids or binding fails.
    target.contentView = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    // Fields narrower than View go through castView, which reports the id and field description if
    // the found view has the wrong class. Plain View fields skip the cast.
    target.clicksTextView = finder.castView(finder.findRequiredView(source, R.id.link_detail_clicks, "field 'clicksTextView'"), R.id.link_detail_clicks, "field 'clicksTextView'");
    target.barChart = finder.castView(finder.findRequiredView(source, R.id.link_detail_chart, "field 'barChart'"), R.id.link_detail_chart, "field 'barChart'");
    target.channelsLayout = finder.castView(finder.findRequiredView(source, R.id.link_detail_channels, "field 'channelsLayout'"), R.id.link_detail_channels, "field 'channelsLayout'");
    target.locationsLayout = finder.castView(finder.findRequiredView(source, R.id.link_detail_locations, "field 'locationsLayout'"), R.id.link_detail_locations, "field 'locationsLayout'");
    target.emptyView = finder.findRequiredView(source, R.id.link_detail_empty, "field 'emptyView'");
    return unbinder;
  }

  protected LinkDetailFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LinkDetailFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
