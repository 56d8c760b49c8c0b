/*
 * Shows a dialog that submits a long URL for shortening, with a domain chosen from a spinner. On
 * creation it reads a link from linkProvider.shortenLink(). If that link is non-empty it is shown
 * read-only and the text field is hidden; otherwise the user types the URL. The domain list comes
 * from userProvider, and the spinner is enabled only when there is more than one domain,
 * preselecting the preference held by securityProvider. The Create button and the keyboard Done
 * action both call shorten, which starts the request, dismisses the dialog at once and reports the
 * result later in a snackbar on the hosting activity.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.UrlClickableSpan;

import java.util.ArrayList;
import java.util.List;

public class ShortenFragment extends BaseDialogFragment
    implements TextView.OnEditorActionListener {

  public static ShortenFragment newInstance() {
    return new ShortenFragment();
  }

  @BindView(R.id.shorten_domain)
  Spinner domainSpinner;

  @BindView(R.id.shorten_suggest)
  TextView suggestText;

  @BindView(R.id.shorten_domain_suggest)
  TextView domainSuggestText;

  @BindView(R.id.shorten_text)
  EditText shortenText;

  @BindView(R.id.shorten_link)
  TextView linkText;

  LinkProvider linkProvider;
  UserProvider userProvider;
  MessageProvider messageProvider;
  SecurityProvider securityProvider;
  AnalyticsProvider analyticsProvider;

  private String link;
  private ArrayAdapter<String> spinnerArrayAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_shorten, group, false);

    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this, view);

    // The provider fields are assigned by the inject call above and are null before it, so no
    // provider may be used earlier in this method.
    analyticsProvider.tagScreen("Shorten Bitlink");

    // This value fixes the mode for the whole dialog. Null or empty means the user types a URL;
    // anything else is the URL to shorten. shorten reads it again.
    link = linkProvider.shortenLink();

    shortenText.setOnEditorActionListener(this);

    SpannableString span = new SpannableString(getString(R.string.shorten_domain_suggest));
    // The clickable range is fixed at character offsets 29 to 43 of shorten_domain_suggest.
    // Editing or translating that string means moving these offsets, and an end past the string's
    // length makes setSpan throw.
    span.setSpan(
        new UrlClickableSpan(getActivity(), getString(R.string.shorten_domain_suggest_url)),
        29,
        43,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    domainSuggestText.setText(span);
    // A clickable span only receives taps when the TextView has LinkMovementMethod; without it the
    // text is styled but inert.
    domainSuggestText.setMovementMethod(LinkMovementMethod.getInstance());

    // Starts empty; updateDomains fills it. The same item layout serves both the closed spinner
    // and its drop-down rows, with R.id.domain as the text view.
    spinnerArrayAdapter =
        new ArrayAdapter<>(
            getActivity(),
            R.layout.item_domain,
            R.id.domain,
            new ArrayList<String>());
    spinnerArrayAdapter.setDropDownViewResource(R.layout.item_domain);
    domainSpinner.setAdapter(spinnerArrayAdapter);

    updateDomains(userProvider.getGroupDomains());

    if (TextUtils.isEmpty(link)) {
      suggestText.setVisibility(View.GONE);
      linkText.setVisibility(View.GONE);
    } else {
      shortenText.setVisibility(View.GONE);
      linkText.setText(link);
    }

    return view;
  }

  /**
   * Replaces the adapter contents with domains and decides whether a choice is offered. With 0 or
   * 1 entries the spinner is disabled and the suggestion text is shown. With 2 or more the spinner
   * is enabled, the suggestion is hidden and the stored preference is preselected.
   */
  private void updateDomains(List<String> domains) {
    spinnerArrayAdapter.clear();
    spinnerArrayAdapter.addAll(domains);
    spinnerArrayAdapter.notifyDataSetChanged();

    boolean domainsEnabled = domains.size() > 1;

    domainSpinner.setEnabled(domainsEnabled);
    domainSuggestText.setVisibility(domainsEnabled ? View.GONE : View.VISIBLE);

    if (domainsEnabled) {
      // get selection preference and set selection
      for (int i = 0; i < domainSpinner.getCount(); ++i) {
        if (domainSpinner.getItemAtPosition(i).equals(securityProvider.getDomainPreference())) {
          domainSpinner.setSelection(i, false);
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Makes the dialog window resize, rather than stay covered, when the soft keyboard opens.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the Done action triggers shorten; returning false lets other actions take their default
    // handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      shorten();
      return true;
    }
    return false;
  }

  @OnClick(R.id.shorten_button_create)
  public void shorten() {
    AndroidUtil.hideKeyboard(getActivity());

    // Captured before dismiss so the callbacks, which may run after the dialog is gone, still have
    // the activity's content view for their snackbar.
    final View snackbarView = getActivity().findViewById(R.id.fragment_content);

    // With a preset link the text field is hidden and its content is ignored, so typed text never
    // overrides link.
    String longUrl = TextUtils.isEmpty(link) ? shortenText.getText().toString() : link;

    // getSelectedItem returns null when the spinner has no entries, and that null is passed
    // through unchanged.
    linkProvider.shorten(longUrl, (String) domainSpinner.getSelectedItem(), new ProviderCallback<String>() {
          @Override
          public void onSuccess(String bitlinkUrl) {
            // The flag is true when the shortened URL came from the preset link rather than from
            // typed text.
            analyticsProvider.shortenBitlink(!TextUtils.isEmpty(link));
            messageProvider.success(snackbarView, R.string.shorten_success);
          }

          @Override
          public void onFailure(int errorResId) {
            messageProvider.error(snackbarView, errorResId);
          }
        });

    // Dismisses without waiting for the result, so success or failure is reported only through the
    // snackbar.
    dismiss();
  }

  @OnClick(R.id.shorten_button_cancel)
  public void cancel() {
    dismiss();
  }
}
