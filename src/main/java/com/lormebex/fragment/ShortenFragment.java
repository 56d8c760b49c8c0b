/*
 * Runs a dialog that shortens either a link handed in at creation or text the user types, under a
 * domain picked from a spinner. onCreateView fills the spinner from cached domains and then from
 * an asynchronous lookup, and it chooses which inputs to show. shorten, reached from the create
 * button or the keyboard's done action, sends the request, closes the dialog at once, and reports
 * the result later.
 */
package com.lormebex.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.util.UrlClickableSpan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Create dialog fragment.
 */
public class ShortenFragment extends BaseDialogFragment implements TextView.OnEditorActionListener {

  private static final String ARG_LINK = "link";

  @Inject
  LinkProvider linkProvider;
  @Inject
  UserProvider userProvider;
  @Inject
  MessageProvider messageProvider;
  @Inject
  SecurityProvider securityProvider;
  @Inject
  AnalyticsProvider analyticsProvider;

  // dialog controls
  @BindView(R.id.shorten_domain)
  Spinner domainSpinner;
  private ArrayAdapter<String> spinnerArrayAdapter;
  @BindView(R.id.shorten_suggest)
  TextView suggestText;
  @BindView(R.id.shorten_domain_suggest)
  TextView domainSuggestText;
  @BindView(R.id.shorten_text)
  EditText shortenText;
  @BindView(R.id.shorten_link)
  TextView linkText;

  // the link to shorten, if one was passed in
  String link;

  /**
   * Constructor.
   */
  public ShortenFragment() {
    // empty constructor
  }

  /**
   * Creates a new instance of the shorten dialog.
   * @return The new shorten dialog.
   */
  public static ShortenFragment newInstance() {
    return new ShortenFragment();
  }

  /**
   * Creates a new instance of the shorten dialog for the given link.
   * @return The new shorten dialog.
   */
  public static ShortenFragment newInstance(String link) {
    ShortenFragment fragment = new ShortenFragment();
    Bundle args = new Bundle();
    args.putString(ARG_LINK, link);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      link = getArguments().getString(ARG_LINK);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shorten, container, false);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    // The inject call above must come first, since the providers are used below, and bind must run
    // before any view field is touched.
    ButterKnife.bind(this, view);
    analyticsProvider.tagScreen("Shorten Bitlink");
    shortenText.setOnEditorActionListener(this);

    SpannableString spannable = new SpannableString(getString(R.string.shorten_domain_suggest));
    // The clickable span covers characters from index 29 up to but not including 53; the exclusive
    // flags stop text inserted at either edge from joining it.
    spannable.setSpan(new UrlClickableSpan(getActivity(), getString(R.string.shorten_domain_suggest_url)),
      29, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    domainSuggestText.setText(spannable);
    // LinkMovementMethod lets the span receive taps; without it the text shows but does nothing
    // when touched.
    domainSuggestText.setMovementMethod(LinkMovementMethod.getInstance());

    spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_domain, R.id.domain, new ArrayList<String>());
    spinnerArrayAdapter.setDropDownViewResource(R.layout.item_domain);
    domainSpinner.setAdapter(spinnerArrayAdapter);

    // Cached domains fill the spinner immediately, so it is usable before the lookup below
    // returns.
    updateDomains(userProvider.getCachedDomains());

    userProvider.supportedDomains(new ProviderCallback<List<String>>() {
      @Override
      public void onSuccess(final List<String> domains) {
        // A result that arrives after the fragment has detached finds getActivity null and is
        // dropped. runOnUiThread moves the adapter update onto the UI thread.
        if (getActivity() != null) {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              updateDomains(domains);
            }
          });
        }
      }

      @Override
      public void onFailure(final int errorCode) {
        if (getActivity() != null) {
          // A failed lookup closes the dialog and shows the error on the activity's content view,
          // which outlives the dialog.
          dismiss();
          messageProvider.error(getActivity().findViewById(R.id.fragment_content), errorCode);
        }
      }
    });

    // With link null or empty, only the text box shows; with a link, the box is hidden and the
    // link is shown as plain text beside the suggestion.
    if (TextUtils.isEmpty(link)) {
      suggestText.setVisibility(View.GONE);
      linkText.setVisibility(View.GONE);
    } else {
      shortenText.setVisibility(View.GONE);
      linkText.setText(link);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, so the keyboard does
    // not cover it.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    super.onViewCreated(view, savedInstanceState);
  }

  final void updateDomains(List<String> domains) {
    spinnerArrayAdapter.clear();
    spinnerArrayAdapter.addAll(domains);
    spinnerArrayAdapter.notifyDataSetChanged();

    // The spinner is enabled only when there is a choice: [a, b] enables it and hides the domain
    // suggestion, while [a] or an empty list disables it and shows the suggestion.
    boolean showSpinner = domains.size() > 1;
    domainSpinner.setEnabled(showSpinner);
    domainSuggestText.setVisibility(showSpinner ? View.GONE : View.VISIBLE);

    if (showSpinner) {
      // Selects the entry equal to the preferred domain without animation; if none matches, the
      // existing selection stays, and if several match, the last one wins.
      for (int i = 0; i < domainSpinner.getCount(); i++) {
        if (domainSpinner.getItemAtPosition(i).equals(securityProvider.getUserPreferredDomain())) {
          domainSpinner.setSelection(i, false);
        }
      }
    }
  }

  /**
   * Create a link based on input from user.
   */
  @OnClick(R.id.shorten_button_create)
  public void shorten() {
    // hide keyboard
    AndroidUtil.hideKeyboard(getActivity());
    // Looked up on the activity rather than the dialog, so the callbacks still have a live view
    // after dismiss. The request uses the passed-in link when there is one and the typed text
    // otherwise.
    final View view = getActivity().findViewById(R.id.fragment_content);
    // shorten the link
    linkProvider.shorten(TextUtils.isEmpty(link) ? shortenText.getText().toString() : link,
        (String) domainSpinner.getSelectedItem(), new ProviderCallback<String>() {
          @Override
          public void onSuccess(String data) {
            // The analytics flag is true when the link came in as an argument and false when it
            // was typed.
            analyticsProvider.shortenBitlink(!TextUtils.isEmpty(link));
            messageProvider.success(view, R.string.shorten_success);
          }

          @Override
          public void onFailure(int errorCode) {
            messageProvider.error(view, errorCode);
          }
        });
    // The dialog closes at once without waiting for the request, and success or failure appears
    // later through the captured view.
    dismiss();
  }

  /**
   * Dismiss the dialog.
   */
  @OnClick(R.id.shorten_button_cancel)
  public void cancel() {
    dismiss();
  }

  /**
   * React when a user perform an action on input box.
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    // Only the done action shortens and counts as handled; any other action returns false, so the
    // editor's default behaviour still applies.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      shorten();
      handled = true;
    }
    return handled;
  }
}
