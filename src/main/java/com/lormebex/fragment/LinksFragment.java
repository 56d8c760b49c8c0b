/*
 * Shows a paged list of links in a RecyclerView with pull-to-refresh, a count header and an
 * empty-state view. onRefresh clears the adapter and loads from offset 0, and scrolling near the
 * end loads the next page from the adapter's current item count. Each successful page updates the
 * header and switches between the list and the empty view. Search text, custom and hidden flags
 * and tags set through applySearchFilter go into every linkHistory request. A LinkShortenEvent
 * received while registered, between onStart and onStop, reloads the list.
 */
package com.lormebex.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lormebex.adapter.LinkRecyclerViewAdapter;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LinkShortenEvent;
import com.lormebex.listener.EndlessRecyclerViewScrollListener;
import com.lormebex.model.Links;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.view.CustomLinearLayoutManager;
import com.lormebex.view.EmptyLinksView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LinksFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.links_content)
    View contentView;

    @BindView(R.id.links_empty)
    EmptyLinksView emptyView;

    @BindView(R.id.links_header)
    TextView headerTextView;

    @Inject
    LinkProvider linkProvider;
    @Inject
    MessageProvider messageProvider;
    @Inject
    EventProvider eventProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Created only when endlessScrollingEnabled returns true, so otherwise it stays null.
     */
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private Unbinder unbinder;

    /**
     * Built in onCreate rather than onCreateView, so it outlives a destroyed view and is set on
     * each new RecyclerView.
     */
    protected LinkRecyclerViewAdapter adapter;

    private String search = null;
    private boolean showCustomBitlinks = false;
    private boolean showHiddenBitlinks = false;
    /**
     * Filled by clearing and adding on each filter change rather than holding the caller's set, so
     * later changes to that set do not reach requests.
     */
    private final Set<String> tags = new HashSet<>();

    /**
     * Lets onResume skip the first resume, where the refresh posted from onCreateView already
     * loads.
     */
    private boolean firstLoadComplete = false;

    public static LinksFragment newInstance() {
        return new LinksFragment();
    }

    /**
     * Hook for subclasses; returning false skips installing the scroll listener.
     */
    protected boolean endlessScrollingEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        ((BitlyApplication)getActivity().getApplication()).getApplicationComponent().inject(this);
        adapter = new LinkRecyclerViewAdapter(getContext(), eventProvider);
    }

    protected int getTitle() {
        return R.string.links_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);
        unbinder = ButterKnife.bind(this, view);
        analyticsProvider.tagScreen(getString(getTitle()));

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // Posted so the first load starts after this view setup returns; the getView check skips
        // it if the view was destroyed meanwhile.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    onRefresh();
                }
            }
        });

        if (endlessScrollingEnabled()) {
            endlessRecyclerViewScrollListener =
                    new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount) {
                            // The adapter's item count is the offset, so with 15 items loaded the
                            // next request starts at 15; page is not used.
                            load(totalItemsCount);
                        }
                    };
            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        }
        setHeader();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume because onCreateView already posted a refresh; each later resume
        // reloads from offset 0.
        if (firstLoadComplete) {
            onRefresh();
        }
        firstLoadComplete = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references with the view; unbinder is nulled so a repeated call
        // does not hit the already-cleared check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected EmptyLinksView.LinkType getLinkType() {
        return EmptyLinksView.LinkType.LINKS;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Chooses the search empty state whenever any filter is active, otherwise the subclass's
        // type, for the new orientation.
        emptyView.showProperEmpty(config.orientation, hasSearchFilter() ? EmptyLinksView.LinkType.SEARCH : getLinkType());
    }

    protected void setEmptyVisible(boolean isEmpty) {
        emptyView.showProperEmpty(
                getResources().getConfiguration().orientation,
                hasSearchFilter()
                        ? EmptyLinksView.LinkType.SEARCH
                        : getLinkType());
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        contentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    protected void setHeader() {
        headerTextView.setText(getResources().getQuantityString(
                R.plurals.links_count, adapter.getTotal(), adapter.getTotal()));
    }

    @Override
    public void onRefresh() {
        // Clearing before loading offset 0 keeps the first page from being appended to old items.
        setLoading(true);
        adapter.clear();
        load(0);
    }

    @Subscribe
    public void onLinkShortenEvent(LinkShortenEvent linkShortenEvent) {
        onRefresh();
    }

    public void applySearchFilter(
            String searchString,
            boolean showCustomBitlinks,
            boolean showHiddenBitlinks,
            final Set<String> tags) {
        this.search = searchString;
        this.showCustomBitlinks = showCustomBitlinks;
        this.showHiddenBitlinks = showHiddenBitlinks;

        this.tags.clear();
        this.tags.addAll(tags);

        // Only trigger load if we know fragment is already created
        if (swipeRefreshLayout != null) {
            onRefresh();
        }
    }

    private boolean hasSearchFilter() {
        // Any one of non-empty search text, either flag, or a tag counts as an active filter.
        return !TextUtils.isEmpty(search) || showCustomBitlinks || showHiddenBitlinks || !tags.isEmpty();
    }

    final void load(final int offset) {
        // A fragment not attached to an activity sends no request.
        if (getActivity() == null) {
            return;
        }
        // Requests pages of 15 links starting at offset with the current filter state.
        linkProvider.linkHistory(offset, 15, search, showHiddenBitlinks, showCustomBitlinks, tags, true, new ProviderCallback<Links>() {
            @Override
            public void onSuccess(Links links) {
                // The reply can arrive after the fragment lost its activity or view, and is then
                // dropped so no unbound view is touched.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // addAll returns a Runnable that is run on the UI thread; the header is then set
                // from the response's total count.
                getActivity().runOnUiThread(adapter.addAll(links.getLinks(), links.getTotalCount()));
                headerTextView.setText(getResources().getQuantityString(
                        R.plurals.links_count, links.getTotalCount(), links.getTotalCount()));
                setLoading(false);
                // The empty view shows only when the adapter holds no items after this page.
                setEmptyVisible(adapter.getItemCount() > 0 ? false : true);
                analyticsProvider.bitlinksLoaded(offset);
            }

            @Override
            public void onFailure(int errorResourceId) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                setLoading(false);
                // The error is shown against the activity's fragment_content view, not this
                // fragment's own view.
                messageProvider.error(getActivity().findViewById(R.id.fragment_content), errorResourceId);
            }
        });
    }

    void setLoading(boolean isLoading) {
        swipeRefreshLayout.setRefreshing(isLoading);
    }
}
