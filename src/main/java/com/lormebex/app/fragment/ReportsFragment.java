package com.lormebex.app.fragment;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.view.EmptyLinksView;

/**
 * The links screen for shared reports, with the reports empty state. Its injector fills only the
 * LinksFragment fields.
 */
public class ReportsFragment extends LinksFragment {

    public static ReportsFragment newInstance() {
        return new ReportsFragment();
    }

    @Override
    protected void inject() {
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected EmptyLinksView.LinkType getLinkType() {
        return EmptyLinksView.LinkType.REPORTS;
    }
}
