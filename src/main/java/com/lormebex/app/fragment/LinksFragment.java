/*
 * Shows the user's links page by page in a RecyclerView with pull-to-refresh, a count header and
 * an empty-state view; subclasses can swap the adapter, title, empty type and endless scrolling
 * through protected hooks. Every refresh clears the adapter and loads page 1, further pages come
 * from the endless scroll listener, and each page is deduplicated by back-half before being added.
 * The search keyword, custom and hidden switches and tag set live in fields and go with every
 * load, so applySearchFilter only stores them and refreshes. While started, the fragment also
 * reacts to a shorten-link event by refreshing repeatedly until the total changes or a limit is
 * reached.
 */
package com.lormebex.app.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.adapter.LinkRecyclerViewAdapter;
import com.lormebex.app.listener.EndlessRecyclerViewScrollListener;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.Links;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.view.CustomLinearLayoutManager;
import com.lormebex.app.view.EmptyLinksView;
import com.lormebex.app.view.SpaceAfterLastItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists all links.
 */
public class LinksFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final SimpleDateFormat PARSE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSS");

    @Inject LinkProvider linkProvider;
    @Inject AnalyticsProvider analyticsProvider;
    @Inject EventProvider eventProvider;
    @Inject MessageProvider messageProvider;
    @Inject protected SecurityProvider securityProvider;

    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.links_content) View contentView;
    @BindView(R.id.links_header) TextView headerTextView;
    @BindView(R.id.links_empty) EmptyLinksView emptyView;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private Unbinder unbinder;

    protected LinkRecyclerViewAdapter adapter;

    /**
     * Any non-default value here makes the empty view show its search variant.
     */
    private String search = null;
    private boolean showCustomBitlinks = false;
    private boolean showHiddenBitlinks = false;
    private final Set<String> tags = new HashSet<>();
    /**
     * False until the first onResume after a new view, so that resume does not start a second load
     * next to the one posted in onCreateView.
     */
    private boolean firstLoadComplete = false;
    /**
     * Total recorded when a shorten-link event arrives; zero means no event is being followed, and
     * maxRefresh counts the extra refreshes still allowed.
     */
    private int currentLinksCount = 0;
    private int maxRefresh = 10;
    private boolean eventFromReact = false;


    /**
     * Whether any search filter is active.
     *
     * @return true if a filter is present
     */
    private boolean hasSearchFilter() {
        return !TextUtils.isEmpty(search) || showCustomBitlinks || showHiddenBitlinks || !tags.isEmpty();
    }

    /**
     * Creates a new links fragment
     *
     * @return a new fragment instance
     */
    public static LinksFragment newInstance() {
        return new LinksFragment();
    }

    /**
     * Setup search filter.
     *
     * @param keyword search keyword
     * @param useCustomBitlinks show only custom links
     */
    public void applySearchFilter(String keyword, boolean useCustomBitlinks, boolean useHiddenBitlinks, Set<String> selectedTags) {
        search = keyword;
        showCustomBitlinks = useCustomBitlinks;
        showHiddenBitlinks = useHiddenBitlinks;
        // The tag set is copied, so later changes to selectedTags do not reach the loads.
        tags.clear();
        tags.addAll(selectedTags);

        // Before the view is bound nothing is refreshed; the stored filter is used by the first
        // load.
        if (null != swipeRefreshLayout) {
            onRefresh();
        }
    }

    /**
     * Injects dependencies
     */
    protected void inject() {
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Build a {@link LinkRecyclerViewAdapter}
     *
     * @return the adapter
     */
    protected LinkRecyclerViewAdapter buildAdapter() {
        return new LinkRecyclerViewAdapter(getContext(), eventProvider, securityProvider);
    }

    /**
     * Get link type for display.
     *
     * @return the link type
     */
    protected EmptyLinksView.LinkType getLinkType() {
        return EmptyLinksView.LinkType.LINKS;
    }

    /**
     * Get screen title.
     *
     * @return the screen title
     */
    protected int getTitle() {
        return R.string.links_title;
    }

    /**
     * Keys each link by its custom back-half, or by its short link when it has none, so links
     * sharing a back-half collapse into one entry. On a clash the entry is replaced only when both
     * created times parse and the stored one is earlier: a stored 10:00 link and a new 11:00 link
     * leave the 11:00 one, in the first one's position, since LinkedHashMap keeps a key's order on
     * replace. A parse failure keeps the stored link.
     */
    public void checkDuplicateBackhalf(Links l, LinkedHashMap<String, Link> map) {

        for (Link link : l.getLinks()) {
            String key = link.getCustomLink() != null ? link.getCustomLink() : link.getLink();
            if (map.containsKey(key)) {
                Link savedLink = map.get(key);
                Date d1 = null, d2 = null;
                try {
                    d1 = PARSE_FORMAT.parse(savedLink.getCreated());
                    d2 = PARSE_FORMAT.parse(link.getCreated());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (d1 != null && d2 != null && d1.before(d2)) {
                    map.put(key, link);
                }
                continue;
            } else if (link.getCustomLink() != null) {
                map.put(link.getCustomLink(), link);
                continue;
            } else {
                map.put(link.getLink(), link);
            }
        }
    }

    // load a page of links
    protected void load(int page) {
        if (null == getActivity()) {
            return;
        }
        // Pages hold 15 links, and the filter fields are read at this call, so a later filter
        // change only affects later loads.
        linkProvider.linksByGroup(page, 15, search, showHiddenBitlinks, showCustomBitlinks, tags, true, new ProviderCallback<Links>() {
            @Override
            public void onFailure(int error) {
                // Both callbacks check activity and view, because the response can arrive after
                // the view is destroyed.
                if (null != getActivity() && null != getView()) {
                    messageProvider.error(getActivity().findViewById(R.id.fragment_content), error);
                    setLoading(false);
                }
            }

            @Override
            public void onSuccess(Links links) {
                // A fresh map per response means deduplication covers this page only.
                LinkedHashMap<String, Link> uniqueBackHalfsLinks = new LinkedHashMap<>();
                checkDuplicateBackhalf(links, uniqueBackHalfsLinks);


                if (null != getActivity() && null != getView()) {
                    // adapter.addAll returns a Runnable that is posted to the UI thread, and the
                    // header uses the page total both to pick the plural and as the number.
                    getActivity().runOnUiThread(adapter.addAll(new ArrayList<>(uniqueBackHalfsLinks.values()), links.getPagination().getTotal()));
                    headerTextView.setText(getResources().getQuantityString(R.plurals.links_count, links.getPagination().getTotal(), links.getPagination().getTotal()));
                    setEmptyVisible(!(adapter.getItemCount() > 0));

                    // With 42 recorded and 42 returned, the list reloads and maxRefresh drops from
                    // 10 to 9, the spinner staying on. A different total, or maxRefresh reaching
                    // 0, stops the spinner and resets the counters.
                    if (eventFromReact) {
                        // If count is same, call onRefresh
                        if (currentLinksCount == links.getPagination().getTotal() && maxRefresh > 0) {
                            onRefresh();
                            maxRefresh = maxRefresh - 1;
                        } else {
                            setLoading(false);
                            maxRefresh = 10;
                            currentLinksCount = 0;
                            eventFromReact = false;
                        }
                    } else {
                        setLoading(false);
                    }
                    analyticsProvider.bitlinksLoaded(page);
                }
            }
        });
    }

    /**
     * Returning false leaves out the scroll listener, so only refreshes load pages.
     */
    protected boolean endlessScrollingEnabled() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

        emptyView.showProperEmpty(config.orientation, hasSearchFilter() ? EmptyLinksView.LinkType.SEARCH : getLinkType());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before buildAdapter, which hands eventProvider and securityProvider
        // to the adapter.
        inject();
        adapter = buildAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_links, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        analyticsProvider.tagScreen(getString(getTitle()));

        recyclerView.setLayoutManager(new CustomLinearLayoutManager(rootView.getContext()));
        recyclerView.addItemDecoration(new SpaceAfterLastItemDecoration((int) getResources().getDimension(R.dimen.empty_space)));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));

        // The first load is posted to run after layout, and the getView check drops it if the view
        // is gone by then.
        firstLoadComplete = false;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    onRefresh();
                }
            }
        });

        if (endlessScrollingEnabled()) { // only add scroll listener if supported
            endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // load counts its first page as 1, as onRefresh shows.
                    load(page + 1);
                }
            };

            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        }

        setHeader();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first makes the adapter hold only the fresh first page; the load callback turns
        // the spinner off.
        setLoading(true);
        adapter.clear();
        load(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstLoadComplete) {
            onRefresh();
        }

        firstLoadComplete = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach reactRefreshEvent only between onStart and onStop.
        eventProvider.register(this);
    }

    @Override
    public void onStop() {
        eventProvider.unregister(this);
        super.onStop();
    }

    @Subscribe
    public void reactRefreshEvent(ReactNativeActivity.ShortenLinkEvent event) {
        // Only an event arriving while nothing is followed starts the loop in load; later ones are
        // ignored until it resets. An empty list records 0, so with an empty list each event
        // starts again.
        if (currentLinksCount == 0 ) {
            eventFromReact = true;
            currentLinksCount = adapter.getTotal();
            onRefresh();
        }

    }
    /**
     * Show/Hide empty view
     *
     * @param isVisible set to visible?
     */
    protected void setEmptyVisible(boolean isVisible) {
        emptyView.showProperEmpty(getResources().getConfiguration().orientation, hasSearchFilter() ? EmptyLinksView.LinkType.SEARCH : getLinkType());
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        contentView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Display total count on screen.
     */
    protected void setHeader() {
        // Shows the adapter's current total; load later replaces it with the server total.
        headerTextView.setText(getResources().getQuantityString(R.plurals.links_count, adapter.getTotal(), adapter.getTotal()));
    }

    /**
     * Show/Hide loading indicator
     *
     * @param enable set to visible?
     */
    void setLoading(boolean enable) {
        swipeRefreshLayout.setRefreshing(enable);
    }
}
