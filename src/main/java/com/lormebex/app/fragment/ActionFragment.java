/*
 * Shows a dialog of actions for one link: copy it, share it with its title, or share a report
 * link. newInstance packs the title, link and copy flag into arguments, onCreate reads them back,
 * and onCreateView injects dependencies, binds views and removes the rows that do not apply. Each
 * click handler does its work and dismisses the dialog, but the report path waits for an
 * asynchronous callback first.
 */
package com.lormebex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The fragment to choose between Bit.ly actions.
 */
public class ActionFragment extends BaseDialogFragment {

    /**
     * Argument keys shared by newInstance and onCreate; a key changed in one place must change in
     * the other.
     */
    protected static final String ARG_TITLE = "title";
    protected static final String ARG_LINK = "link";
    protected static final String ARG_ALLOW_COPY = "allowCopy";

    @BindView(R.id.action_copy_divider)
    View copyDividerView;

    @BindView(R.id.action_copy)
    View copyView;

    @BindView(R.id.action_share_report)
    View shareReportView;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    LinkProvider linkProvider;

    @Inject
    MessageProvider messageProvider;

    @Inject
    SecurityProvider securityProvider;

    /**
     * Filled from the arguments in onCreate; with no arguments they stay null and false.
     */
    private String title;
    private String link;
    private boolean allowCopy;

    public ActionFragment() {
        // Required empty public constructor
    }

    public static ActionFragment newInstance(String title, String link, boolean allowCopy) {
        ActionFragment fragment = new ActionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_LINK, link);
        args.putBoolean(ARG_ALLOW_COPY, allowCopy);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the text through a plain-text ACTION_SEND chooser so the user picks the target app.
     */
    private void share(String link){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.action_share_title)));
    }

    @OnClick(R.id.action_copy)
    public void copy() {
        linkProvider.copyToClipboard(link);
        messageProvider.toast(getActivity(), R.string.action_copy_success);
        analyticsProvider.copiedBitlink();

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            link = getArguments().getString(ARG_LINK);
            allowCopy = getArguments().getBoolean(ARG_ALLOW_COPY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_action, container, false);

        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Binding comes after injection and before the visibility calls, which need both the bound
        // views and the injected securityProvider.
        ButterKnife.bind(this, view);

        // The report row shows only when the security provider's EnableClickDaysMetricsData flag
        // is true.
        shareReportView.setVisibility(securityProvider.EnableClickDaysMetricsData ? View.VISIBLE : View.GONE);

        // Without allowCopy both the copy row and its divider are GONE, so they take no space in
        // the layout.
        copyView.setVisibility(allowCopy ? View.VISIBLE : View.GONE);
        copyDividerView.setVisibility(allowCopy ? View.VISIBLE : View.GONE);

        return view;
    }

    @OnClick(R.id.action_share_link)
    public void shareLink() {
        // A null or empty title becomes empty text, so title "Docs" with link "L" shares "Docs L",
        // while no title shares " L" with a leading space.
        share((TextUtils.isEmpty(title) ? "" : title) + " " + link);

        analyticsProvider.shareBitlink();

        dismiss();
    }

    @OnClick(R.id.action_share_report)
    public void shareReport() {
        // The request is asynchronous; the dialog stays open until one of the callbacks runs.
        linkProvider.shareableReport(link, new ProviderCallback<String>() {
            @Override
            public void onFailure(int errorCode) {
                Timber.e(String.format("Failed to shorten report link: %s", errorCode));
                // Both callbacks check getActivity() first, since the fragment may have been
                // detached before the result arrived.
                if (getActivity() != null) {
                    dismiss();
                    // The error is shown on the activity's fragment_content view, because the
                    // dialog itself has just been dismissed.
                    messageProvider.error(getActivity().findViewById(R.id.fragment_content), R.string.action_report_error);
                }
            }

            @Override
            public void onSuccess(String link) {
                Timber.d("Successfully shortened report link");
                if (getActivity() != null) {
                    // Dismiss goes through runOnUiThread, while share is called directly on
                    // whichever thread runs this callback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                    share(link);
                }
            }
        });

        // Logged as soon as the request is sent, whether it later succeeds or fails.
        analyticsProvider.shareBitlinkReport();
    }
}
