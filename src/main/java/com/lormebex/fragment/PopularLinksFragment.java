/*
 * Fills the popular-links list inside the LinksFragment base. A refresh clears the adapter and
 * asks linkProvider for popular links. On success the callback adds the links, writes a header
 * with the count and a date range of about one month, and toggles the empty view. On failure it
 * shows an error message. Endless scrolling is switched off, so the list holds only what one
 * request returns.
 */
package com.lormebex.fragment;

import com.lormebex.app.R;
import com.lormebex.model.Link;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.util.LinkUtil;
import com.lormebex.view.EmptyLinksView$LinkType;

import java.util.List;

public class PopularLinksFragment extends LinksFragment {

    public static PopularLinksFragment newInstance() {
        return new PopularLinksFragment();
    }

    @Override
    protected boolean endlessScrollingEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        setLoading(true);
        adapter.clear();
        // The request is made only while the fragment is attached, and each callback checks again
        // because it may run after the fragment has been detached.
        if (getActivity() != null) {
            linkProvider.popularLinks(new ProviderCallback<List<Link>>() {
                @Override public void onSuccess(List<Link> list) {
                    if (getActivity() != null) {
                        // addAll is called here on the callback's thread, and the Runnable it
                        // returns is what runOnUiThread runs.
                        getActivity().runOnUiThread(adapter.addAll(list, list.size()));
                        setHeader(list.size());
                        setLoading(false);
                        // The empty view shows when the adapter holds no items after the add.
                        setEmptyVisible(adapter.getItemCount() > 0 ? false : true);
                        analyticsProvider.popularLinksLoaded();
                    }
                }

                @Override public void onFailure(int errorTextId) {
                    if (getActivity() != null) {
                        messageProvider.error(getActivity().findViewById(R.id.fragment_content),
                                errorTextId);
                        setLoading(false);
                        // Failure uses the same empty test, and because the adapter was cleared at
                        // the start, a failed first load shows the empty view.
                        setEmptyVisible(adapter.getItemCount() == 0);
                    }
                }
            });
        }
    }

    @Override protected void setHeader() {
        setHeader(adapter.getItemCount());
    }

    /**
     * The header is the plural count text, a space, then the subtitle filled with the start and
     * end dates. Example: 3 links give the "3" plural form followed by the dates of a month ago
     * and now.
     */
    final void setHeader(int numLinks) {
        long end = System.currentTimeMillis();
        // About one month (365 / 12 days) back
        long start = end - 2628000000L;
        headerTextView.setText(getResources()
                .getQuantityString(R.plurals.links_count, numLinks, numLinks) +
                " " +
                getString(R.string.popular_links_subtitle,
                        LinkUtil.formatShortDate(start),
                        LinkUtil.formatShortDate(end)));
    }

    @Override protected EmptyLinksView$LinkType getLinkType() {
        return EmptyLinksView$LinkType.POPULAR;
    }

}
