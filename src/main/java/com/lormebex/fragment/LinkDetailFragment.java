/*
 * Shows the click statistics of one link: a total, a bar chart of clicks over time, and lists of
 * clicks per referrer and per country. The link and its details arrive serialized in the arguments
 * and are read back in onCreate. onCreateView injects analytics, binds the views, shows the
 * spinner and fills the sections only when the link has user clicks. onResume then swaps the
 * spinner for either the content or the empty view.
 */
package com.lormebex.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.model.Country;
import com.lormebex.model.Link;
import com.lormebex.model.LinkClick;
import com.lormebex.model.LinkDetails;
import com.lormebex.model.Referrer;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.util.CountryUtil;
import com.lormebex.util.LinkUtil;
import com.lormebex.view.ClickCountView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinkDetailFragment extends Fragment {
    @Inject AnalyticsProvider analyticsProvider;

    private static final String ARG_LINK = "link";
    private static final String ARG_LINK_DETAILS = "linkDetails";

    private Link link;
    private LinkDetails linkDetails;

    @BindView(R.id.content) View contentView;
    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.link_detail_clicks) TextView clicksTextView;
    @BindView(R.id.link_detail_chart) BarChart barChart;
    @BindView(R.id.link_detail_channels) LinearLayout channelsLayout;
    @BindView(R.id.link_detail_locations) LinearLayout locationsLayout;
    @BindView(R.id.link_detail_empty) View emptyView;

    /**
     * Both objects go into the arguments with putSerializable, and onCreate casts them back using
     * the same keys.
     */
    public static LinkDetailFragment newInstance(Link link, LinkDetails linkDetails) {
        LinkDetailFragment fragment = new LinkDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LINK, link);
        args.putSerializable(ARG_LINK_DETAILS, linkDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            link = (Link) getArguments().getSerializable(ARG_LINK);
            linkDetails = (LinkDetails) getArguments().getSerializable(ARG_LINK_DETAILS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_detail, container, false);

        BitlyApplication application = (BitlyApplication) getActivity().getApplication();
        application.getApplicationComponent().inject(this);

        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Bitlink Detail");

        // Starts in the loading state, with only the spinner visible whatever isEmpty returns,
        // until onResume turns loading off.
        setLoading(true, isEmpty());

        // With zero user clicks nothing is filled in, and onResume shows the empty view instead of
        // the content.
        if (link.getClick().getUserClicks() > 0) {
            clicksTextView.setText(LinkUtil.formatClicks(link));
            displayReferrers();
            displayCountries();
            buildBarChart();
        }

        return view;
    }

    /**
     * A missing link counts as empty, as does a link whose user click count is exactly zero.
     */
    private boolean isEmpty() {
        return link == null || link.getClick().getUserClicks() == 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        setLoading(false, isEmpty());
    }

    /**
     * Each LinkClick becomes one bar whose x index is its position in the list. It is paired with
     * an upper-cased label formatted from its datetime for the details' unit. For example, three
     * LinkClick items give x indexes 0, 1 and 2, with labels in that same order.
     */
    private void buildBarChart() {
        List<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int unitIndex = 0; unitIndex < linkDetails.getLinkClicks().size(); unitIndex++) {
            LinkClick click = linkDetails.getLinkClicks().get(unitIndex);
            entries.add(new BarEntry(Float.valueOf(click.getClicks()), unitIndex));
            labels.add(LinkUtil.formatDateByUnit(linkDetails.getUnit(), click.getDatetime()).toUpperCase());
        }

        int barChartColor = ContextCompat.b(getContext(), R.color.barchart);

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(barChartColor);
        dataSet.setDrawValues(false);
        BarData data = new BarData(labels, dataSet);

        barChart.setData(data);
        barChart.setDescription("");
        barChart.setTouchEnabled(false);
        barChart.setDrawBorders(false);
        barChart.setDrawGridBackground(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getLegend().setEnabled(false);

        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova-Regular.otf");

        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTypeface(fontRegular);
        xl.setTextColor(ContextCompat.b(getContext(), R.color.bitlyDarkGray));
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(true);
        xl.setAvoidFirstLastClipping(true);
        // Skipping five labels between each drawn one shows every sixth label. With 30 bars, the
        // labels at indexes 0, 6, 12, 18 and 24 appear.
        xl.setLabelsToSkip(5);
        xl.setEnabled(true);

        // Values are read off the right axis, which keeps its labels but hides its line and grid
        // lines. It aims for three labels, but the count is not forced.
        YAxis yl = barChart.getAxisRight();
        yl.setTypeface(fontRegular);
        yl.setTextColor(ContextCompat.b(getContext(), R.color.bitlyDarkGray));
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(false);
        yl.setLabelCount(3, false);
    }

    /**
     * removeAllViews first keeps repeated calls from stacking duplicate rows. Every row gets the
     * same referrersTotal alongside its own click count.
     */
    private void displayReferrers() {
        channelsLayout.removeAllViews();
        long referrersTotal = linkDetails.getReferrersTotal();
        for (Referrer referrer : linkDetails.getRollupReferrers()) {
            channelsLayout.addView(ClickCountView.buildClickCountView(getContext(), referrer.getName(), referrer.getClicks(), referrersTotal));
        }
    }

    /**
     * Follows the same pattern as displayReferrers, except that CountryUtil turns each country
     * value into a name before its row is built.
     */
    private void displayCountries() {
        locationsLayout.removeAllViews();
        long countriesTotal = linkDetails.getCountriesTotal();
        for (Country country : linkDetails.getRollupCountries()) {
            locationsLayout.addView(ClickCountView.buildClickCountView(getContext(), CountryUtil.getCountryName(country.getCountry()), country.getClicks(), countriesTotal));
        }
    }

    /**
     * Loading shows only the spinner. When not loading, an empty link shows only emptyView and a
     * non-empty link shows only contentView. The empty flag has no effect while loading.
     */
    public void setLoading(boolean loading, boolean empty) {
        contentView.setVisibility(loading || empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
