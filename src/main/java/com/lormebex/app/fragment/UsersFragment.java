/*
 * Shows a paged list of users in a RecyclerView, with a spinner shown in its place while refresh
 * loads the first page. refresh shows the spinner, empties the adapter and loads page 1, and it
 * runs on every onResume and on each ChangeGroupEvent. When the user scrolls near the end,
 * EndlessRecyclerViewScrollListener calls onLoadMore, which loads the next page and adds its rows.
 * Between onStart and onStop the fragment is subscribed on the EventProvider, and a
 * CustomMenuEvent received then opens UserActivity in its add mode.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.activity.UserActivity;
import com.lormebex.app.adapter.UsersRecyclerViewAdapter;
import com.lormebex.app.event.ChangeGroupEvent;
import com.lormebex.app.event.CustomMenuEvent;
import com.lormebex.app.event.StartActivityEvent;
import com.lormebex.app.listener.EndlessRecyclerViewScrollListener;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.UserProvider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class UsersFragment extends Fragment {

  @Inject
  UserProvider userProvider;
  @Inject
  AnalyticsProvider analyticsProvider;
  @Inject
  MessageProvider messageProvider;
  @Inject
  EventProvider eventProvider;
  @BindView(R.id.list)
  RecyclerView recyclerView;
  @BindView(R.id.spinner)
  View spinner;
  EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
  private UsersRecyclerViewAdapter adapter;

  public UsersFragment() {/* Required empty public constructor */}

  public static UsersFragment newInstance() {
    return new UsersFragment();
  }

  /**
   * The list and the spinner are never visible together: one is VISIBLE while the other is GONE.
   */
  private void setLoading(boolean isLoading) {
    recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  private void load(int page) {
    // Users are requested 15 per page; refresh starts the numbering at 1.
    userProvider.usersForGroup(page, 15, new ProviderCallback<List<User>>() {
      @Override
      public void onSuccess(List<User> data) {
        if (getActivity() != null) {
          // runOnUiThread takes a Runnable, so adapter.addAll(data) returns one, and the rows are
          // added when the UI thread runs it.
          getActivity().runOnUiThread(adapter.addAll(data));
        }
        // The loading state is turned off after every response, whether or not the fragment is
        // still attached.
        setLoading(false);
      }

      @Override
      public void onFailure(@StringRes int message) {
        if (getActivity() != null) {
          // The error goes to a snackbar on the activity's fragment_content view, and only while
          // an activity exists.
          messageProvider.error(getActivity().findViewById(R.id.fragment_content), message);
        }
        setLoading(false);
      }
    });
  }

  private void refresh() {
    setLoading(true);
    // Emptying the adapter before loading page 1 stops rows from appearing twice when refresh runs
    // on each resume.
    adapter.clear();
    load(1);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_users, container, false);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this, view);
    analyticsProvider.tagScreen(getString(R.string.users_title));
    // The adapter gets the same EventProvider that this fragment posts to and subscribes on.
    adapter = new UsersRecyclerViewAdapter(getContext(), eventProvider);
    recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    recyclerView.setAdapter(adapter);
    // The listener works on the layout manager set just above, so the two must be the same
    // LinearLayoutManager.
    endlessRecyclerViewScrollListener =
        new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
          @Override
          public void onLoadMore(int page, int totalItemsCount) {
            // The page reported by the listener plus one is requested; for example, a reported
            // page of 1 leads to load(2).
            load(page + 1);
          }
        };
    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() != null) {
      getActivity().setTitle(R.string.users_title);
    }
    // Because this runs on every resume, coming back from UserActivity reloads the list from page
    // 1.
    refresh();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The fragment registers in onStart and unregisters in onStop before calling super, so the
    // @Subscribe methods receive events only while it is started.
    eventProvider.register(this);
  }

  @Override
  public void onStop() {
    eventProvider.unregister(this);
    super.onStop();
  }

  @Subscribe
  public void onChangeGroupEvent(ChangeGroupEvent e) {
    refresh();
  }

  @Subscribe
  public void onCustomMenuEvent(CustomMenuEvent e) {
    // Opening UserActivity is handed to the bus as a StartActivityEvent instead of calling
    // startActivity here.
    eventProvider.post(new StartActivityEvent(UserActivity.newAddInstanceIntent(getContext())));
  }
}
