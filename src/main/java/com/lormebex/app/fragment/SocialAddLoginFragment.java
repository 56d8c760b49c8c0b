/*
 * Shows a login step that asks for the email to attach to a social sign-in, then hands it to
 * socialProvider.continueAdd. The email either arrives in the arguments or is typed by the user.
 * When it arrives in the arguments it is shown as styled read-only text and also copied into the
 * hidden field, because login always reads the field. login validates the address, posts a loading
 * event and reacts to the callback: an error clears loading and shows a snackbar, a "link"
 * redirect opens SocialEnableLoginFragment through an event, and success opens MainActivity and
 * finishes the current activity. The LoginActivityFragment methods supply a title and report no
 * action and no social buttons.
 */
package com.lormebex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.event.LoadingEvent;
import com.lormebex.app.event.StartFragmentEvent;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.util.ValidationUtil;
import com.lormebex.app.view.LoginActivityFragment;

public class SocialAddLoginFragment extends Fragment
    implements LoginActivityFragment, TextView.OnEditorActionListener {

  /**
   * Argument key. newInstance writes it and onCreateView reads it, so both must use this constant.
   */
  private static final String EMAIL = "email";

  /**
   * A null or empty email makes onCreateView show the editable field instead of the read-only
   * label.
   */
  public static SocialAddLoginFragment newInstance(String email) {
    SocialAddLoginFragment fragment = new SocialAddLoginFragment();

    Bundle args = new Bundle();
    args.putString(EMAIL, email);
    fragment.setArguments(args);

    return fragment;
  }

  @BindView(R.id.social_add_login_text)
  TextView textTextView;

  @BindView(R.id.social_add_login_email)
  EditText emailEditText;

  @BindView(R.id.social_add_login_user_email)
  TextView emailText;

  SocialProvider socialProvider;
  MessageProvider messageProvider;
  EventProvider eventProvider;
  AnalyticsProvider analyticsProvider;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_social_add_login, group, false);

    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this, view);

    // The providers are assigned by the inject call above and are null before it.
    analyticsProvider.tagScreen("Social Add Login");

    emailEditText.setOnEditorActionListener(this);

    // The platform name from socialProvider fills the placeholder in social_add_login_text.
    textTextView.setText(getString(R.string.social_add_login_text, socialProvider.getPlatform()));

    if (getArguments() != null) {
      String email = getArguments().getString(EMAIL);
      if (TextUtils.isEmpty(email)) {
        emailEditText.setVisibility(View.VISIBLE);
        emailText.setVisibility(View.GONE);
      } else {
        emailEditText.setVisibility(View.GONE);
        emailText.setVisibility(View.VISIBLE);

        // The hidden field still receives the email because login reads only this field.
        emailEditText.setText(email);

        String label = "Email: " + email;

        SpannableString span = new SpannableString(label);
        span.setSpan(
            new TypefaceSpan(getContext(), "fonts/ProximaNova-Semibold.otf"),
            0,
            "Email:".length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(
            new TypefaceSpan(getContext(), "fonts/ProximaNova-Regular.otf"),
            "Email:".length() + 1,
            label.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        emailText.setText(span);
      }
    }

    return view;
  }

  @Override
  public int getTitle() {
    return R.string.social_add_login_title;
  }

  @OnClick(R.id.social_add_login_button)
  public void login() {
    final String email = emailEditText.getText().toString();

    // Looked up on the activity rather than this fragment's view, so the snackbar attaches to the
    // activity's content container.
    final View snackbarView = getActivity().findViewById(R.id.fragment_content);

    // Invalid input shows an error and returns before any loading event is posted, so there is no
    // loading state to clear.
    if (!ValidationUtil.validEmail(email)) {
      messageProvider.error(snackbarView, R.string.social_add_login_invalid);
    } else {
      AndroidUtil.hideKeyboard(getActivity());

      // In this class only onError posts the matching LoadingEvent(false).
      eventProvider.post(new LoadingEvent(true));

      socialProvider.continueAdd(
          email,
          new SocialProvider.AuthCallback() {
            @Override
            public void onError(int message) {
              messageProvider.error(snackbarView, message);

              eventProvider.post(new LoadingEvent(false));
            }

            @Override
            public void onRedirect(String redirect) {
              // Any redirect value other than "link" is ignored.
              if ("link".equals(redirect)) {
                eventProvider.post(
                    new StartFragmentEvent(
                        SocialEnableLoginFragment.newInstance(), "Social Link", false));
              }
            }

            @Override
            public void onSuccess() {
              analyticsProvider.socialAddLogin(socialProvider.getPlatform());

              // getActivity() returns null once the fragment is detached, which can happen before
              // the callback arrives; in that case no navigation occurs.
              if (getActivity() != null) {
                startActivity(new Intent(getActivity(), MainActivity.class));

                // Finishing removes the login activity from the back stack, so Back from
                // MainActivity does not return here.
                getActivity().finish();
              }
            }

            @Override
            public void onCancel() {
              // nothing to do
            }
          });
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the Done action triggers login; returning false lets other actions take their default
    // handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      login();
      return true;
    }
    return false;
  }

  /**
   * These four methods tell the hosting login screen that this step has no extra action and no
   * social buttons. getActionText returning 0 and getAction returning null match hasAction being
   * false.
   */
  @Override
  public boolean hasAction() {
    return false;
  }

  @Override
  public int getActionText() {
    return 0;
  }

  @Override
  public View.OnClickListener getAction() {
    return null;
  }

  @Override
  public boolean hasSocial() {
    return false;
  }
}
