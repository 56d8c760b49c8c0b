/*
 * Privacy and terms screen that reuses LinksFragment's lifecycle but builds its own layout with
 * two buttons and two web views, each loading its own page when the view is created. The buttons
 * toggle which web view is visible, and onResume and onDestroy switch the host activity's theme on
 * and off. The fragment declares its own securityProvider and analyticsProvider fields, which hide
 * the inherited ones of the same names. Its code therefore uses these copies, and the injector has
 * to fill both sets.
 */
package com.lormebex.app.fragment;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SecurityProvider;

public class PrivacyFragment extends LinksFragment implements View.OnClickListener {

    private Button privacyButton = null;
    private Button termsButton = null;

    private WebView webViewPrivacy = null;
    private WebView webViewTerms = null;
    PackageInfo packageInfo;
    SecurityProvider securityProvider;
    AnalyticsProvider analyticsProvider;

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public void onClick(final View view) {
        // Any clicked view other than the terms button shows the privacy page, so the privacy
        // button needs no separate check.
        boolean showTerms = view == termsButton;
        webViewPrivacy.setVisibility(showTerms ? View.GONE : View.VISIBLE);
        webViewTerms.setVisibility(showTerms ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);

        // dependency injection
        ((BitlyApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        analyticsProvider.tagScreen("Privacy");

        privacyButton = view.findViewById(R.id.privacyButton);
        privacyButton.setOnClickListener(this);

        termsButton = view.findViewById(R.id.termsButton);
        termsButton.setOnClickListener(this);

        webViewPrivacy = view.findViewById(R.id.webviewprivacy);
        WebSettings webSettings = webViewPrivacy.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webViewPrivacy.loadUrl("https://lormebex.com/pages/privacy");

        webViewTerms = view.findViewById(R.id.webviewterms);
        WebSettings webSettingsTerms = webViewTerms.getSettings();
        webSettingsTerms.setJavaScriptEnabled(true);
        webSettingsTerms.setAllowContentAccess(true);
        webSettingsTerms.setDomStorageEnabled(true);
        webViewTerms.loadUrl("https://lormebex.com/pages/terms-of-service");

        return view;
    }

    /**
     * This screen has none of LinksFragment's list views, so the refresh it inherits (run on a
     * later resume and on a React shorten event) has nothing to reload.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            // The cast assumes the host is MainActivity; any other host throws ClassCastException
            // here and in onResume.
            MainActivity mainActivity = ((MainActivity) getActivity());
            mainActivity.updateTheme(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.privacy);
            MainActivity mainActivity = ((MainActivity) getActivity());
            // The theme is switched on here and off in onDestroy, but onResume can run several
            // times before a single onDestroy.
            mainActivity.updateTheme(true);
        }
    }
}
