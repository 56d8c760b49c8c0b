package com.lormebex.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lormebex.app.databinding.FragmentAnalyticsBinding;
import com.lormebex.app.fragment.LinksFragment;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.util.Constants;

import java.util.Collections;

/**
 * Link-in-bio analytics: the API's analytics page of one launchpad of a group, shown in a web
 * view, with back and close buttons. Opened from the React Native link-in-bio screen through
 * MainActivity.showLinkInBioAnalytics. It replaces the LinksFragment view, so the inherited
 * refresh reloads the page instead of the list.
 */
public class AnalyticsFragment extends LinksFragment {

    private static final String GROUP_ID = "groupId";
    private static final String LAUNCH_PAD_ID = "launchPadId";

    /**
     * Set by AnalyticsFragment_MembersInjector, after the inherited LinksFragment fields.
     */
    AnalyticsProvider analyticsProvider;

    private WebView webViewAnalytics;

    public static AnalyticsFragment newInstance(String groupId, String launchPadId) {
        AnalyticsFragment fragment = new AnalyticsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(GROUP_ID, groupId);
        arguments.putString(LAUNCH_PAD_ID, launchPadId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * LinksFragment.onCreate calls this. The AnalyticsFragment overload of inject also sets this
     * class's own analyticsProvider.
     */
    @Override
    protected void inject() {
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * e.g. https://api-ssl.lormebex.com/v4/groups/Bg1/launchpads/lp1/analytics
     */
    private String analyticsUrl() {
        return Constants.apiBaseUrl() + "v4/groups/" + getArguments().getString(GROUP_ID)
                + "/launchpads/" + getArguments().getString(LAUNCH_PAD_ID) + "/analytics";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAnalyticsBinding binding = FragmentAnalyticsBinding.inflate(inflater, container, false);

        analyticsProvider.tagScreen("Link-in-bio Analytics");

        // Back and Close leave this screen the same way the system back does.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        };
        binding.backButton.setOnClickListener(back);
        binding.button3.setOnClickListener(back);

        webViewAnalytics = binding.webViewAnalytics;
        WebSettings webSettings = webViewAnalytics.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        // The API answers only with the user's bearer token, as on every other call.
        webViewAnalytics.loadUrl(analyticsUrl(), Collections.singletonMap("Authorization", "Bearer " + securityProvider.getAccessToken()));

        return binding.getRoot();
    }

    /**
     * The inherited onResume (on every resume after the first) and the React Native refresh event
     * call this; here it reloads the page.
     */
    @Override
    public void onRefresh() {
        webViewAnalytics.reload();
    }

    /**
     * LinksFragment's version updates its empty view, which this layout does not have.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
    }
}
