/*
 * Connects LinkDetailFragment's sixteen view fields to the inflated fragment_link_detail layout.
 * The constructor looks up each id in source; fields typed as plain View only need the id to
 * exist, while the others must also match the expected class, and any mismatch or missing id
 * throws. No listeners are set here, since the fragment handles chip removal itself through
 * ChipLayout. unbind() clears target and then every bound field, so a second call fails at the
 * null check instead of clearing twice.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

@SuppressWarnings("SpellCheckingInspection")
public class LinkDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); that null check guards against clearing
   * twice.
   */
  private LinkDetailFragment target;

  @UiThread
  public LinkDetailFragment_ViewBinding(LinkDetailFragment target, View source) {
    this.target = target;

    // Plain findRequiredView is used where the fragment only toggles visibility, so any view type
    // works there.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    // The typed lookups fail early when a layout id points to a different widget class than the
    // field expects.
    target.tagsChipLayout = Utils.findRequiredViewAsType(source, R.id.link_tags, "field 'tagsChipLayout'", ChipLayout.class);
    target.clicksTextView = Utils.findRequiredViewAsType(source, R.id.link_detail_clicks, "field 'clicksTextView'", TextView.class);
    target.labelClicksAllTime = Utils.findRequiredViewAsType(source, R.id.link_clicks_all_time, "field 'labelClicksAllTime'", FontTextView.class);
    target.labelReferringChannel = Utils.findRequiredViewAsType(source, R.id.link_referring_channel, "field 'labelReferringChannel'", FontTextView.class);
    target.labelLocations = Utils.findRequiredViewAsType(source, R.id.link_locations, "field 'labelLocations'", FontTextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.link_detail_chart, "field 'barChart'", BarChart.class);
    target.channelsChart = Utils.findRequiredViewAsType(source, R.id.link_detail_channels_chart, "field 'channelsChart'", PieChart.class);
    target.channelsLayout = Utils.findRequiredViewAsType(source, R.id.link_detail_channels, "field 'channelsLayout'", LinearLayout.class);
    target.locationsChart = Utils.findRequiredViewAsType(source, R.id.link_detail_locations_chart, "field 'locationsChart'", PieChart.class);
    target.locationsLayout = Utils.findRequiredViewAsType(source, R.id.link_detail_locations, "field 'locationsLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.link_detail_empty, "field 'emptyView'");
    target.statsEmptyView = Utils.findRequiredView(source, R.id.link_stats_empty, "field 'statsEmptyView'");
    target.linkSeperator1 = Utils.findRequiredView(source, R.id.link_seperator_1, "field 'linkSeperator1'");
    // Both separators are only hidden on the fragment's empty-stats branch, but they are still
    // required to exist.
    target.linkSeperator2 = Utils.findRequiredView(source, R.id.link_seperator_2, "field 'linkSeperator2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkDetailFragment target = this.target;
    // Throws IllegalStateException when unbind() runs a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views; the fragment must
    // not touch them after this.
    target.contentView = null;
    target.spinner = null;
    target.tagsChipLayout = null;
    target.clicksTextView = null;
    target.labelClicksAllTime = null;
    target.labelReferringChannel = null;
    target.labelLocations = null;
    target.barChart = null;
    target.channelsChart = null;
    target.channelsLayout = null;
    target.locationsChart = null;
    target.locationsLayout = null;
    target.emptyView = null;
    target.statsEmptyView = null;
    target.linkSeperator1 = null;
    target.linkSeperator2 = null;
  }
}
