/*
 * Shows an account and app info screen as a list: on view creation it injects its dependencies,
 * logs the screen and fills a RecyclerView with five label and value rows built from the signed-in
 * user, the current group and the package info. On resume it sets the activity title and switches
 * the host MainActivity's theme on; on destroy it switches it back off.
 */
package com.lormebex.app.fragment;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.adapter.AboutRecyclerViewAdapter;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SecurityProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AboutFragment extends LinksFragment {

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    PackageInfo packageInfo;

    @Inject
    SecurityProvider securityProvider;

    /**
     * Builds the rows in display order: login, organization name, group name, version name and
     * version code. The organization is looked up on the user by the value of the current group's
     * getOrganizationGuid.
     */
    private List<AboutRecyclerViewAdapter.AboutItem> loadAboutData() {

        List<AboutRecyclerViewAdapter.AboutItem> aboutData = new ArrayList<>();


        User user = securityProvider.getUser();
        Group group = securityProvider.getGroup();


        aboutData.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_login, user.getLogin()));
        aboutData.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_organization, user.getOrganization(group.getOrganizationGuid()).getName()));
        aboutData.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_group, group.getName()));
        aboutData.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_version_name, packageInfo.versionName));
        // versionCode is an int, so it is turned into text; 42 becomes "42".
        aboutData.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_version_code, String.valueOf(packageInfo.versionCode)));

        return aboutData;
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        // Runs only after the injection above fills analyticsProvider; moved before it, this would
        // hit a null field.
        analyticsProvider.tagScreen("About");

        View view = inflater.inflate(R.layout.fragment_about, container, false);

        // If the layout root is not a RecyclerView, no adapter is set and the inflated view is
        // returned as is.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(new AboutRecyclerViewAdapter(loadAboutData()));
        }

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
        // Skipped when the fragment is already detached; the cast assumes the host activity is
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateTheme(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and theme are reapplied on each resume, so coming back from another screen
        // restores them; the false passed on destroy undoes this true.
        if (getActivity() != null) {
            getActivity().setTitle(R.string.about);
            ((MainActivity) getActivity()).updateTheme(true);
        }
    }
}
