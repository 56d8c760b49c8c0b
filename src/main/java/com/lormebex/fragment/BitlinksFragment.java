/*
 * Hosts a two-tab pager of links and popular links and keeps one filter state in step with the UI:
 * search text, custom and hidden flags, and a tag set. Filter and search events from the event
 * bus, chip removals and the clear button all change that state and then call updateState.
 * updateState either shows the normal tabs, or locks the pager on the first tab and shows filter
 * chips. In both cases it updates the filter view and, when asked, reloads the first tab's list. A
 * reload requested while no view exists is kept until the next onResume.
 */
package com.lormebex.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lormebex.activity.MainActivity;
import com.lormebex.adapter.TabsPagerAdapter;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LinkFilterEvent;
import com.lormebex.event.LinkSearchEvent;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.UserProvider;
import com.lormebex.view.ChipLayout;
import com.lormebex.view.FilterView;
import com.lormebex.view.LockableViewPager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment that displays the tab that holds the Bitlinks and Popular views. This class manages
 * the tab layout, the content view pager, filtering, and the filter panel.
 */
public class BitlinksFragment extends Fragment implements ChipLayout.OnChipRemoveListener {

  public static BitlinksFragment newInstance() {
    return new BitlinksFragment();
  }

  @BindView(R.id.bitlinks_viewpager) LockableViewPager viewPager;
  @BindView(R.id.bitlinks_parameters) View parametersView;
  @BindView(R.id.bitlinks_chips) ChipLayout chipLayout;

  TabsPagerAdapter adapter;
  TabLayout tabs;

  @Inject EventProvider eventProvider;
  @Inject UserProvider userProvider;

  @Inject AnalyticsProvider analyticsProvider;

  private boolean showCustomBitlinks = false;
  private boolean showHiddenBitlinks = false;
  /**
   * This state is shared by the event handlers, chip removal and clear. An empty search, both
   * flags false and no tags mean that no filter is active.
   */
  private final Set<String> tags = new HashSet<>();
  private String search = null;

  private FilterView filterView;
  private Unbinder unbinder;

  /**
   * viewCreated stops updateState from touching bound views before onCreateView finishes or after
   * onDestroyView. forceLoad holds a reload requested while viewCreated was false.
   */
  private boolean viewCreated = false;
  private boolean forceLoad = false;

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop means filter and search events arrive
    // only while the fragment is started.
    eventProvider.register(this);
  }

  @Override
  public void onStop() {
    eventProvider.unregister(this);
    super.onStop();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    // The adapter is built in onCreate, so it survives view recreation. The order of addFragment
    // calls sets the tab index: links is at 0, and updateState relies on that.
    adapter = new TabsPagerAdapter(getChildFragmentManager(), getActivity());
    adapter.addFragment(LinksFragment.newInstance(), R.string.links_title);
    adapter.addFragment(PopularLinksFragment.newInstance(), R.string.popular_links_title);
    userProvider.preCacheSupportedDomains();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This is cleared first so that any updateState call made while views are still being bound
    // only saves the reload request.
    viewCreated = false;
    View view = inflater.inflate(R.layout.fragment_bitlinks, container, false);
    unbinder = ButterKnife.bind(this, view);
    analyticsProvider.tagScreen("Bitlinks");
    viewPager.setAdapter(adapter);
    // The host must be MainActivity, which owns the tabs and the filter view; any other activity
    // makes this cast throw ClassCastException.
    tabs = ((MainActivity) getActivity()).getTabs();
    tabs.setupWithViewPager(viewPager);
    filterView = ((MainActivity) getActivity()).getFilterView();
    chipLayout.setOnChipRemoveListener(this);
    viewCreated = true;
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    getActivity().setTitle(R.string.bitlinks_title);
    tabs.setVisibility(View.VISIBLE);
    // Runs any reload deferred while the view was gone, then clears the flag so it runs only once.
    updateState(forceLoad);
    forceLoad = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The tabs belong to the activity, so they are hidden whenever this fragment leaves the
    // foreground.
    tabs.setVisibility(View.GONE);
  }

  @Override
  public void onDestroyView() {
    // This is set before unbinding so that no later updateState uses the nulled view fields.
    viewCreated = false;
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Subscribe
  public void onLinkFilterEvent(LinkFilterEvent event) {
    showCustomBitlinks = event.isCustom();
    showHiddenBitlinks = event.isHidden();
    // The tags are replaced, not merged: current tags {a, b} and an event carrying {c} leave {c}.
    tags.clear();
    tags.addAll(event.getTags());
    // Analytics receives the tag count, not the tag names.
    analyticsProvider.bitlinkFilter(showCustomBitlinks, showHiddenBitlinks, tags.size());
    updateState(true);
  }

  @Subscribe
  public void onLinkSearchEvent(LinkSearchEvent event) {
    search = event.getSearch();
    analyticsProvider.bitlinkSearch();
    updateState(true);
  }

  @SuppressWarnings("ConstantConditions")
  private void updateState(boolean forceLoad) {
    // Example: search null, both flags false and no tags means no filtering. With search "news"
    // instead, it locks the pager and shows one chip, "news".
    if (viewCreated) {
      // not filtering
      if (TextUtils.isEmpty(search) && !showCustomBitlinks && !showHiddenBitlinks && tags.size() <= 0) {
        tabs.setVisibility(View.VISIBLE);
        parametersView.setVisibility(View.GONE);
        viewPager.setLocked(false);
        chipLayout.clear();
      }
      // filtering
      else {
        // Filtering forces the first tab and locks paging, because only that tab's fragment
        // receives the filter below.
        tabs.getTabAt(0).select();
        viewPager.setLocked(true);
        // Chips are rebuilt from scratch each time: search first, then custom, hidden, and finally
        // tags in HashSet iteration order.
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
      }
      // The filter view is updated in both branches, so it matches after a clear or a chip removal
      // as well as after a filter event.
      filterView.updateSelections(showCustomBitlinks,
          showHiddenBitlinks, tags);
      // Only the fragment at index 0 is reloaded; the cast depends on the tab order set in
      // onCreate.
      if (forceLoad) {
        ((LinksFragment) adapter.getItem(0))
            .applySearchFilter(search, showCustomBitlinks, showHiddenBitlinks, tags);
      }
    } else {
      // Saved for onResume, which passes it back in once the view exists.
      this.forceLoad = forceLoad;
    }
  }

  @OnClick(R.id.bitlinks_button_clear)
  public void clear() {
    // Resets to the no-filter state; updateState then unlocks the tabs and reloads the list with
    // an empty filter.
    search = null;
    showCustomBitlinks = false;
    showHiddenBitlinks = false;
    tags.clear();
    updateState(true);
  }

  @Override
  public void onRemove(String chipText) {
    // Chip text is matched in order: tags, then search, then the custom label, then the hidden
    // label. If search "work" and tag "work" both exist, removing the chip "work" drops only the
    // tag, and updateState shows "work" again from the search.
    if (tags.contains(chipText)) {
      tags.remove(chipText);
    } else if (chipText.equals(search)) {
      search = null;
    } else if (getString(R.string.filter_drawer_custom).equals(chipText)) {
      showCustomBitlinks = false;
    } else if (getString(R.string.filter_drawer_hidden).equals(chipText)) {
      showHiddenBitlinks = false;
    }
    // Runs even when no branch matched, so the chips are rebuilt and the list reloads anyway.
    updateState(true);
  }

}
