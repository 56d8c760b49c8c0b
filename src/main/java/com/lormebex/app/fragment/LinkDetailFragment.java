/*
 * Shows one link's tags and, when the link has user clicks and securityProvider enables click
 * metrics, a bar chart of clicks over time plus two pie charts, each with a list of rows, for
 * referrers and countries. The link and its details arrive as serialized arguments from
 * newInstance and are read in onCreate. All drawing happens once in onCreateView, after injection
 * and view binding. setLoading hides the content while it is built, and onResume shows it.
 * Removing a tag chip calls linkProvider, and if the removal fails the tag is put back in both the
 * link and the chips.
 */
package com.lormebex.app.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.model.Country;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.LinkClick;
import com.lormebex.app.model.LinkDetails;
import com.lormebex.app.model.Referrer;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.CountryUtil;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.ClickCountView;
import com.lormebex.app.view.FontTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * LinkDetailFragment for showing link detail information.
 */
public class LinkDetailFragment extends Fragment implements ChipLayout.OnChipRemoveListener {

    /**
     * Argument keys shared by newInstance when it writes and onCreate when it reads.
     */
    private static final String ARG_LINK = "link";
    private static final String ARG_LINK_DETAILS = "linkDetails";

    @BindView(R.id.content)
    View contentView;

    @BindView(R.id.spinner)
    View spinner;

    @BindView(R.id.link_tags)
    ChipLayout tagsChipLayout;

    @BindView(R.id.link_detail_clicks)
    TextView clicksTextView;

    @BindView(R.id.link_clicks_all_time)
    FontTextView labelClicksAllTime;

    @BindView(R.id.link_referring_channel)
    FontTextView labelReferringChannel;

    @BindView(R.id.link_locations)
    FontTextView labelLocations;

    @BindView(R.id.link_detail_chart)
    BarChart barChart;

    @BindView(R.id.link_detail_channels_chart)
    PieChart channelsChart;

    @BindView(R.id.link_detail_channels)
    LinearLayout channelsLayout;

    @BindView(R.id.link_detail_locations_chart)
    PieChart locationsChart;

    @BindView(R.id.link_detail_locations)
    LinearLayout locationsLayout;

    @BindView(R.id.link_detail_empty)
    View emptyView;

    @BindView(R.id.link_stats_empty)
    View statsEmptyView;

    @BindView(R.id.link_seperator_1)
    View linkSeperator1;

    @BindView(R.id.link_seperator_2)
    View linkSeperator2;

    /**
     * Read from the arguments in onCreate and null if none were set; isEmpty() counts a null link
     * as having no clicks.
     */
    private Link link;
    /**
     * Read only on the stats branch of onCreateView, that is, when the link has clicks and metrics
     * are enabled.
     */
    private LinkDetails linkDetails;

    LinkProvider linkProvider;

    AnalyticsProvider analyticsProvider;
    /**
     * Its EnableClickDaysMetricsData flag decides whether the click stats are drawn and which
     * empty view is shown.
     */
    SecurityProvider securityProvider;

    /**
     * Creates the fragment with the link and its already loaded link details.
     *
     * @return LinkDetailFragment
     */
    public static LinkDetailFragment newInstance(Link link, LinkDetails linkDetails) {
        LinkDetailFragment fragment = new LinkDetailFragment();
        Bundle args = new Bundle();
        // Both objects go into the arguments Bundle, which the fragment keeps across recreation,
        // so onCreate can read them again.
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
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_link_detail, container, false);

        // inject dependencies into fragment
        BitlyApplication application = (BitlyApplication)getActivity().getApplication();
        application.getApplicationComponent().inject(this);

        ButterKnife.bind(this, root);

        analyticsProvider.tagScreen("Bitlink Detail");

        // Shows the spinner and hides content and tags while the view is built; onResume reverses
        // this.
        setLoading(true, isEmpty());

        displayTags();

        // Example: a link with 0 user clicks, or metrics turned off, takes the else branch even
        // when linkDetails holds data.
        if (!isEmpty() && securityProvider.EnableClickDaysMetricsData) {
            clicksTextView.setText(LinkUtil.formatClicks(link));
            displayReferrers();
            displayCountries();
            buildBarChart();
            statsEmptyView.setVisibility(View.INVISIBLE);
        } else {
            clicksTextView.setVisibility(View.INVISIBLE);
            labelClicksAllTime.setVisibility(View.INVISIBLE);
            labelReferringChannel.setVisibility(View.INVISIBLE);
            labelLocations.setVisibility(View.INVISIBLE);
            barChart.setVisibility(View.INVISIBLE);
            channelsChart.setVisibility(View.INVISIBLE);
            channelsLayout.setVisibility(View.INVISIBLE);
            locationsChart.setVisibility(View.INVISIBLE);
            locationsLayout.setVisibility(View.INVISIBLE);
            // With metrics on, an empty link shows emptyView and hides statsEmptyView; with
            // metrics off, statsEmptyView shows and emptyView is removed from layout, whatever the
            // click count.
            emptyView.setVisibility(securityProvider.EnableClickDaysMetricsData ? View.VISIBLE : View.GONE);
            statsEmptyView.setVisibility(securityProvider.EnableClickDaysMetricsData ? View.GONE : View.VISIBLE);
            linkSeperator1.setVisibility(View.INVISIBLE);
            linkSeperator2.setVisibility(View.INVISIBLE);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so content becomes visible here unless isEmpty() is true.
        setLoading(false, isEmpty());
    }

    public void setLoading(boolean isLoading, boolean isEmpty) {
        // Content needs both flags false. Example: (false, true) hides the content but shows the
        // tags and hides the spinner.
        contentView.setVisibility(isLoading || isEmpty ? View.GONE : View.VISIBLE);
        tagsChipLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private boolean isEmpty() {
        // Only getUserClicks() is checked, so a click object with 0 user clicks counts as empty.
        return link == null || link.getClick() == null || link.getClick().getUserClicks() == 0;
    }

    private void displayTags() {
        // Clears old chips so this rebuild does not duplicate them, and sets the listener so chip
        // removal reaches onRemove.
        tagsChipLayout.clear();
        tagsChipLayout.setOnChipRemoveListener(this);
        tagsChipLayout.useReverseChips();
        // A null or empty tag list hides the chip layout completely.
        if (link.getTags() != null && link.getTags().size() > 0) {
            for (String tag : link.getTags()) {
                tagsChipLayout.addChip(tag);
            }
        } else {
            tagsChipLayout.setVisibility(View.GONE);
        }
    }

    /**
     *  to display the referrer data in a pie chart
     */
    private void displayReferrers() {
        // Old rows are removed first because buildPieChart turns every child of this layout into a
        // slice.
        channelsLayout.removeAllViews();

        // The same total goes to each row and into the pie chart's center text.
        long total = linkDetails.getReferrersTotal();
        for (Referrer referrer : linkDetails.getRollupReferrers()) {
            channelsLayout.addView(ClickCountView.buildClickCountView(
                    getContext(), referrer.getName(), referrer.getClicks(), total));
        }

        // Must follow the loop, since the slices are read back from the rows just added.
        buildPieChart(channelsChart, channelsLayout, total);
    }

    /**
     *  to display the countries data in a pie chart
     */
    private void displayCountries() {
        locationsLayout.removeAllViews();

        long total = linkDetails.getCountriesTotal();
        for (Country country : linkDetails.getRollupCountries()) {
            // The stored country value is turned into a display name by CountryUtil before the row
            // is built.
            locationsLayout.addView(ClickCountView.buildClickCountView(
                    getContext(), CountryUtil.getCountryName(country.getCountry()), country.getClicks(), total));
        }

        buildPieChart(locationsChart, locationsLayout, total);
    }

    /**
     * a bar chart to display clicks metrics
     */
    private void buildBarChart() {
        List<BarEntry> barEntries = new ArrayList<>();
        // Each bucket's list index is its x value and its click count is its height; for example,
        // the third bucket plots at x = 2.
        for (int i = 0; i < linkDetails.getLinkClicks().size(); i++) {
            LinkClick click = linkDetails.getLinkClicks().get(i);
            barEntries.add(new BarEntry(
                    Float.valueOf(i), Float.valueOf(click.getClicks())));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.barchart));

        barDataSet.setDrawValues(false);

        BarData data = new BarData(barDataSet);

        barChart.setData(data);
        barChart.setDescription(null);
        barChart.setTouchEnabled(false);
        barChart.setDrawBorders(false);
        barChart.setDrawGridBackground(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getLegend().setEnabled(false);

        Typeface font = Typeface.createFromAsset(
                getActivity().getAssets(), "fonts/ProximaNova-Regular.otf");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(font);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.bitlyDarkGray));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(true);
        // Passing true forces one label per bucket at even spacing, and the formatter below leaves
        // most of them blank.
        xAxis.setLabelCount(linkDetails.getLinkClicks().size(), true);
        xAxis.setEnabled(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            /**
             * Rounds the axis value to a non-negative entry position
             *
             * @return int
             */
            private int determinePosition(float value) {
                // Rounds to the nearest bucket index and clamps negatives; for example, 11.6 gives
                // 12 and -0.3 gives 0.
                int position = Math.round(value);
                return position < 0 ? 0 : position;
            }

            @Override
            public String getFormattedValue(final float value, AxisBase axis) {
                int position = determinePosition(value);
                String returnValue = "";
                // Only positions 0, 12 and 23 get a date, which are the first, middle and last
                // positions when the series has 24 entries; every other position shows an empty
                // string.
                switch (position) {
                    case 0:
                    case 12:
                    case 23:
                        LinkClick linkClick = linkDetails.getLinkClicks().get(position);
                        // Formats that bucket's datetime using the details' unit and upper-cases
                        // the result.
                        returnValue = LinkUtil.formatDateByUnit(
                                linkDetails.getUnit(), linkClick.getDatetime()).toUpperCase();
                        break;
                }
                return returnValue;
            }
        });

        YAxis yAxis = barChart.getAxisRight();
        yAxis.setTypeface(font);

        yAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.bitlyDarkGray));
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        // Asks for about three right-axis labels without forcing the exact count.
        yAxis.setLabelCount(3, false);
    }

    /**
     * helper function to build the pie chart for countries and referrers
     */
    private void buildPieChart(PieChart pieChart, LinearLayout layout, long total) {
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Every child must be a ClickCountView whose getCount() parses as a float, otherwise the
        // cast or parseFloat throws; each slice takes its row's color, so slice i matches row i.
        for (int i = 0; i < layout.getChildCount(); i++) {
            ClickCountView clickCountView = (ClickCountView) layout.getChildAt(i);
            pieEntries.add(new PieEntry(
                    Float.parseFloat(clickCountView.getCount())));
            colors.add(ContextCompat.getColor(getContext(), clickCountView.getPercentageColor()));
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);

        pieChart.setData(data);
        pieChart.setDescription(null);
        pieChart.setTouchEnabled(false);
        pieChart.getLegend().setEnabled(false);
        // A 75 percent hole leaves room for the center text, leaving a thin ring.
        pieChart.setHoleRadius(75f);
        pieChart.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.bitlyBlack));
        pieChart.setCenterTextSize(15f);
        pieChart.setCenterTextTypeface(
                Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova-Regular.otf"));

        String text = getString(R.string.link_detail_pie_chart_label);
        // Example: a total of 1500 gives "1500", a newline, then the label; the span makes the
        // label 73 percent of the 15-unit center size and leaves the number at full size.
        String centerText = total + "\n" + text;
        SpannableString string = new SpannableString(centerText);
        string.setSpan(new RelativeSizeSpan(0.73f), centerText.indexOf(text), centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setCenterText(string);
    }

    @Override
    public void onRemove(final String tag) {
        // On failure the tag and its chip are added back, so the layout again matches the link's
        // tag list.
        linkProvider.removeTag(link, tag, new ProviderCallback<String>() {
            @Override
            public void onFailure(int messageResId) {
                link.getTags().add(tag);
                tagsChipLayout.addChip(tag);

                // The error is shown only while the fragment is attached to a LinkActivity;
                // otherwise the tag is restored without a message.
                if (getActivity() != null && getActivity() instanceof LinkActivity)
                    ((LinkActivity)getActivity()).displayError(messageResId);
            }

            @Override
            public void onSuccess(String response) {
                // removeTag has already dropped the tag from the link's list.
            }
        });
    }
}
