/*
 * Builds a screen that lists the signed-in user's login, account type and the app's version name
 * and code. When the view is created, the fragment first injects its fields through the
 * application component, reports the screen to analytics and inflates its layout. If the layout
 * root is a RecyclerView, it gets a linear layout manager and an adapter filled by loadAboutData.
 * The rows are rebuilt from the current user and the injected PackageInfo each time the view is
 * created.
 */
package com.lormebex.fragment;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormebex.adapter.AboutRecyclerViewAdapter;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.model.User;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.SecurityProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment for displaying info about the Bitly application. This includes the login (duh),
 * the account type, and the version name and code.
 */
public class AboutFragment extends Fragment {

  public static AboutFragment newInstance() {
    return new AboutFragment();
  }

  @Inject PackageInfo packageInfo;

  @Inject SecurityProvider securityProvider;

  @Inject AnalyticsProvider analyticsProvider;

  @Override
  public void onResume() {
    super.onResume();
    // The title is set on every resume rather than once, so it comes back whenever this fragment
    // returns to the front.
    getActivity().setTitle(R.string.about);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    // The inject call just above must come first, because analyticsProvider, securityProvider and
    // packageInfo stay null until it runs.
    analyticsProvider.tagScreen("About");
    View view = inflater.inflate(R.layout.fragment_about, container, false);
    // Set the adapter
    if (view instanceof RecyclerView) {
      // Only a layout whose root is itself a RecyclerView gets an adapter; any other root is
      // returned with no list set up.
      RecyclerView recyclerView = (RecyclerView) view;
      recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
      recyclerView.setAdapter(new AboutRecyclerViewAdapter(loadAboutData()));
    }
    return view;
  }

  /**
   * Returns four rows in a fixed order: login, account type, version name, version code. Each row
   * pairs a label string resource with its value text.
   */
  private List<AboutRecyclerViewAdapter.AboutItem> loadAboutData() {
    List<AboutRecyclerViewAdapter.AboutItem> aboutItems = new ArrayList<>();
    // getLogin and isEnterprise are called on the user without a check, so the security provider
    // must have a user at this point.
    User user = securityProvider.getUser();
    aboutItems.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_login, user.getLogin()));
    aboutItems.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_account,
        getString(user.isEnterprise() ? R.string.about_enterprise : R.string.about_free)));
    aboutItems.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_version_name, packageInfo.versionName));
    // versionCode is an int and is turned into text, so 42 becomes "42".
    aboutItems.add(new AboutRecyclerViewAdapter.AboutItem(R.string.about_version_code, String.valueOf(packageInfo.versionCode)));
    return aboutItems;
  }

}
