/*
 * Dialog offering two actions on one link: copying it to the clipboard or opening a share screen.
 * newInstance puts the title and link in the arguments, and onCreate reads them back. onCreateView
 * inflates the layout, injects the four providers through the application component, then binds
 * the click handlers. Both actions dismiss the dialog when they finish.
 */
package com.lormebex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;

import javax.inject.Inject;

public class LinkActionFragment extends BaseDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_LINK = "link";

    private String title;
    private String link;

    @Inject MessageProvider messageProvider;
    @Inject LinkProvider linkProvider;
    @Inject EventProvider eventProvider;
    @Inject AnalyticsProvider analyticsProvider;

    /**
     * Title and link travel in the arguments Bundle instead of fields, so Android keeps them when
     * it recreates the fragment.
     */
    public static LinkActionFragment newInstance(String title, String link) {
        LinkActionFragment fragment = new LinkActionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_LINK, link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            link = getArguments().getString(ARG_LINK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_action, container, false);

        // Injection has to come before tagScreen below and before any click, because both use the
        // injected providers.
        BitlyApplication application = (BitlyApplication) getActivity().getApplication();
        application.getApplicationComponent().inject(this);

        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Bitlink Action");

        return view;
    }

    @OnClick(R.id.link_action_copy)
    public void copy() {
        linkProvider.copyToClipboard(link);
        messageProvider.toast(getActivity(), R.string.link_action_copy_success);
        analyticsProvider.copiedBitlink();
        dismiss();
    }

    @OnClick(R.id.link_action_share)
    public void share() {
        // Posts a StartFragmentEvent carrying a new ShareFragment with the same title and link
        // through eventProvider, then closes this dialog.
        eventProvider.post(new StartFragmentEvent(ShareFragment.newInstance(title, link), "Share Link", false));
        dismiss();
    }
}
