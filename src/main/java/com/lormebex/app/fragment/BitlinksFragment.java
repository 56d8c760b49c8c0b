/*
 * Hosts two tabbed link lists in a lockable pager and shows the current search and filter criteria
 * as a row of removable chips. Search, filter and group-change events arrive over the event bus
 * between onStart and onStop. Chip removals and the clear button edit the same four criteria
 * fields. Each of these paths ends in updateState, which either pushes the criteria into the first
 * tab's list or, if no view exists yet, stores a pending reload for onResume. The tab strip and
 * the filter drawer belong to MainActivity, so they are fetched from it in onCreateView rather
 * than bound from this fragment's layout.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.adapter.TabsPagerAdapter;
import com.lormebex.app.event.ChangeGroupEvent;
import com.lormebex.app.event.LinkFilterEvent;
import com.lormebex.app.event.LinkSearchEvent;
import com.lormebex.app.event.StartActivityEvent;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class BitlinksFragment extends Fragment implements ChipLayout.OnChipRemoveListener {
    @Inject
    EventProvider eventProvider;
    @Inject
    UserProvider userProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    @BindView(R.id.bitlinks_viewpager)
    LockableViewPager viewPager;
    /**
     * Taken from the host activity in onCreateView, so this strip is shared with the activity and
     * is not cleared by unbinding.
     */
    TabLayout tabs;
    TabsPagerAdapter adapter;
    @BindView(R.id.bitlinks_parameters)
    View parametersView;
    @BindView(R.id.bitlinks_chips)
    ChipLayout chipLayout;
    /**
     * The filter drawer owned by MainActivity; updateState pushes the current selections into it
     * so the drawer and the chips agree.
     */
    private FilterView filterView;
    private Unbinder unbinder;

    /**
     * Any one of these four criteria being set switches the screen into filtered mode in
     * updateState; a null or empty search counts as unset.
     */
    private boolean showCustomBitlinks = false;
    private boolean showHiddenBitlinks = false;
    private final Set<String> tags = new HashSet<>();
    private String search = null;

    /**
     * True only from the end of onCreateView until onDestroyView; updateState touches views only
     * while it is set.
     */
    private boolean viewCreated = false;
    /**
     * A reload requested while no view existed; onResume replays it and then resets it.
     */
    private boolean forceLoad = false;
    /**
     * Set when a LinkActivity launch is seen, so the next onPause leaves the shared tab strip
     * visible; onPause always resets it afterwards.
     */
    private boolean keepTabs = false;

    public static BitlinksFragment newInstance() {
        BitlinksFragment fragment = new BitlinksFragment();
        return fragment;
    }

    /**
     * Example: with search "abc" and nothing else, this selects tab 0, locks the pager, shows a
     * single chip "abc", hides the tab strip and shows the parameters row; with all criteria
     * cleared it reverses each of these steps.
     */
    private void updateState(boolean forceLoad) {
        if (viewCreated) {
            if (!TextUtils.isEmpty(search) || showCustomBitlinks || showHiddenBitlinks || tags.size() > 0) {
                tabs.getTabAt(0).select();
                viewPager.setLocked(true);
                // Chips are rebuilt from scratch each time so removed criteria disappear; the
                // order is search, custom, hidden, then tags in hash-set order.
                chipLayout.clear();
                if (!TextUtils.isEmpty(search)) {
                    chipLayout.addChip(search);
                }
                if (showCustomBitlinks) {
                    chipLayout.addChip(getString(R.string.filter_drawer_custom));
                }
                if (showHiddenBitlinks) {
                    chipLayout.addChip(getString(R.string.filter_drawer_hidden));
                }
                for (String tag : tags) {
                    chipLayout.addChip(tag);
                }
                tabs.setVisibility(View.GONE);
                parametersView.setVisibility(View.VISIBLE);
            } else {
                tabs.setVisibility(View.VISIBLE);
                parametersView.setVisibility(View.GONE);
                viewPager.setLocked(false);
                chipLayout.clear();
            }
            filterView.updateSelections(showCustomBitlinks, showHiddenBitlinks, tags);
            // Only the first tab receives the criteria. The cast relies on LinksFragment being the
            // first fragment added in onCreate.
            if (forceLoad) {
                ((LinksFragment) adapter.getItem(0)).applySearchFilter(search, showCustomBitlinks, showHiddenBitlinks, tags);
            }
        } else {
            // With no view the request is only stored; a later call with false overwrites an
            // earlier true.
            this.forceLoad = forceLoad;
        }
    }

    @OnClick(R.id.bitlinks_button_clear)
    public void clear() {
        search = null;
        showCustomBitlinks = false;
        showHiddenBitlinks = false;
        tags.clear();
        updateState(true);
    }

    /**
     * A group switch drops every criterion, returns to the first tab and refreshes the second tab;
     * if that tab is not ready, the failure is only logged.
     */
    @Subscribe
    public void onChangeGroupEvent(ChangeGroupEvent event) {
        clear();
        tabs.getTabAt(0).select();
        try {
            ((PopularLinksFragment) adapter.getItem(1)).onRefresh();
        } catch (Exception e) {
            Timber.w("PopularLinksFragment not initialized and failed to reload");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // The adapter is built once per fragment instance on the child fragment manager and is
        // reattached on each view creation. Index 0 holds the links list and index 1 the popular
        // list, matching the casts in updateState and onChangeGroupEvent.
        adapter = new TabsPagerAdapter(getChildFragmentManager(), getActivity());
        adapter.addFragment(LinksFragment.newInstance(), R.string.links_title);
        adapter.addFragment(PopularLinksFragment.newInstance(), R.string.popular_links_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Held false while views are bound, so updateState does not touch views that are only
        // partly bound.
        viewCreated = false;
        View view = inflater.inflate(R.layout.fragment_bitlinks, container, false);
        unbinder = ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("Bitlinks");
        viewPager.setAdapter(adapter);
        tabs = ((MainActivity) getActivity()).getTabs();
        // The tabs belong to the activity, so they are linked to this pager again each time the
        // view is recreated.
        tabs.setupWithViewPager(viewPager);
        filterView = ((MainActivity) getActivity()).getFilterView();
        chipLayout.setOnChipRemoveListener(this);
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbinding so later updateState calls store the request instead of
        // touching nulled views.
        viewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onLinkFilterEvent(LinkFilterEvent event) {
        // A filter event replaces the flags and tags outright while keeping the search text.
        showCustomBitlinks = event.isCustom();
        showHiddenBitlinks = event.isHidden();
        tags.clear();
        tags.addAll(event.getTags());
        analyticsProvider.bitlinkFilter(showCustomBitlinks, showHiddenBitlinks, tags.size());
        updateState(true);
    }

    @Subscribe
    public void onLinkSearchEvent(LinkSearchEvent event) {
        // A null or empty search takes the screen out of search mode once updateState runs.
        search = event.getSearch();
        analyticsProvider.bitlinkSearch();
        updateState(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's tab strip is hidden on leaving this screen, except right after a
        // LinkActivity launch from here.
        if (!keepTabs) {
            tabs.setVisibility(View.GONE);
        }
        keepTabs = false;
    }

    @Override
    public void onRemove(String chip) {
        // Matching order is tag, then search text, then the two filter labels; if a tag also
        // equals the search, only the tag goes. An unmatched chip changes nothing but still
        // triggers a reload.
        if (tags.contains(chip)) {
            tags.remove(chip);
        } else if (chip.equals(search)) {
            search = null;
        } else if (getString(R.string.filter_drawer_custom).equals(chip)) {
            showCustomBitlinks = false;
        } else if (getString(R.string.filter_drawer_hidden).equals(chip)) {
            showHiddenBitlinks = false;
        }
        updateState(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.bitlinks_title);
        tabs.setVisibility(View.VISIBLE);
        // Tabs are shown first, and updateState hides them again if criteria are active; this call
        // also replays a reload stored while no view existed.
        updateState(forceLoad);
        forceLoad = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        eventProvider.register(this);
    }

    @Subscribe
    public void onStartActivityEvent(StartActivityEvent event) {
        // Only launches aimed at LinkActivity keep the tab strip through the coming pause.
        if (LinkActivity.class.getName().equals(event.getIntent().getComponent().getClassName())) {
            keepTabs = true;
        }
    }

    @Override
    public void onStop() {
        eventProvider.unregister(this);
        super.onStop();
    }
}
