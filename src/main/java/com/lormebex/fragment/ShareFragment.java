/*
 * Shows a dialog that shares a title and a link through one of four channels and then closes.
 * newInstance stores both strings in the argument bundle, and onCreate copies them into fields.
 * onCreateView injects the providers and binds the buttons. Each button handler passes the stored
 * title and link to the share provider and then dismisses the dialog.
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
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ShareProvider;

import javax.inject.Inject;

/**
 * Dialog fragment for sharing a link.
 */
public class ShareFragment extends BaseDialogFragment {

  private static final String ARG_TITLE = "title";
  private static final String ARG_LINK = "link";

  @Inject
  MessageProvider messageProvider;
  @Inject
  ShareProvider shareProvider;
  @Inject
  AnalyticsProvider analyticsProvider;

  // the title and link to share
  private String title;
  private String link;

  /**
   * Constructor.
   */
  public ShareFragment() {
    // empty constructor
  }

  /**
   * Creates a new instance of the share dialog.
   * @return The new share dialog.
   */
  public static ShareFragment newInstance(String title, String link) {
    ShareFragment fragment = new ShareFragment();
    // Arguments are used instead of constructor parameters because the framework recreates
    // fragments with the empty constructor and restores only the bundle.
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_LINK, link);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, as when the fragment is built through the bare constructor, title and
    // link stay null and reach the share provider as null.
    if (getArguments() != null) {
      title = getArguments().getString(ARG_TITLE);
      link = getArguments().getString(ARG_LINK);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_share, container, false);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    // Injection on the line above has to run before this point, because analyticsProvider is used
    // right after and the click handlers rely on shareProvider.
    ButterKnife.bind(this, view);
    analyticsProvider.tagScreen("Share");
    return view;
  }

  @OnClick(R.id.share_twitter)
  public void twitter() {
    shareProvider.tweetShare(getContext(), title, link);
    dismiss();
  }

  @OnClick(R.id.share_facebook)
  public void facebook() {
    shareProvider.facebookShare(getActivity(), title, link);
    dismiss();
  }

  @OnClick(R.id.share_email)
  public void email() {
    shareProvider.emailShare(getContext(), title, link);
    dismiss();
  }

  @OnClick(R.id.share_other)
  public void other() {
    shareProvider.otherShare(getContext(), title, link);
    dismiss();
  }
}
