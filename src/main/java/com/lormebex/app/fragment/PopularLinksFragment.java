/*
 * Links screen variant that loads the popular links through linkProvider and turns endless
 * scrolling off. onRefresh clears the adapter, shows the loading state and requests the list. The
 * callback fills the adapter, sets the header to the link count over a one-month date range, and
 * shows the empty view when no links arrived.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.R;
import com.lormebex.app.model.Link;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.view.EmptyLinksView;

import java.util.List;

public class PopularLinksFragment extends LinksFragment {

  public static PopularLinksFragment newInstance() {
    return new PopularLinksFragment();
  }

  @Override
  protected EmptyLinksView.LinkType getLinkType() {
    return EmptyLinksView.LinkType.POPULAR;
  }

  @Override
  public void onRefresh() {
    setLoading(true);
    adapter.clear();
    if (getActivity() != null) {
      linkProvider.popularLinks(new ProviderCallback<List<Link>>() {
        @Override
        public void onFailure(final int errorCode) {
          // The response can arrive after the fragment is detached or its view destroyed, so both
          // are checked before touching views or the activity.
          if (getActivity() != null && getView() != null) {
            messageProvider.error(getActivity().findViewById(R.id.fragment_content), errorCode);
            setLoading(false);
            setEmptyVisible(adapter.getItemCount() == 0);
          }
        }

        @Override
        public void onSuccess(final List<Link> links) {
          if (getActivity() != null && getView() != null) {
            // addAll returns a Runnable, which is posted to the UI thread to update the list.
            getActivity().runOnUiThread(adapter.addAll(links, links.size()));
            setHeader(links.size());
            setLoading(false);
            boolean hasLinks = adapter.getItemCount() > 0;
            setEmptyVisible(!hasLinks);

            analyticsProvider.popularLinksLoaded();
          }
        }
      });
    }
  }

  @Override
  protected void setHeader() {
    setHeader(adapter.getItemCount());
  }

  private void setHeader(int count) {
    long now = System.currentTimeMillis();
    // one twelfth of a year in milliseconds
    long lastMonth = now - 2628000000L;
    headerTextView.setText(getResources().getQuantityString(R.plurals.links_count, count, count) + " " +
        getString(R.string.popular_links_subtitle,
            LinkUtil.formatShortDate(lastMonth),
            LinkUtil.formatShortDate(now)));
  }

  @Override
  protected boolean endlessScrollingEnabled() {
    return false;
  }
}
