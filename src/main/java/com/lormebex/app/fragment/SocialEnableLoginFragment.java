/*
 * A login screen that takes the account password to finish enabling a social sign-in platform. It
 * implements LoginActivityFragment to give the host its title and to report that it shows neither
 * a header action nor social buttons. onCreateView injects the providers, binds the views and
 * fills the prompt and the button label with socialProvider.getPlatform(). login runs from the
 * button or the keyboard Done key. It rejects an empty password, otherwise passes it to
 * SocialProvider.continueEnable, and the AuthCallback then opens MainActivity, shows an error or
 * forwards a redirect to the host activity.
 */
package com.lormebex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.event.LoadingEvent;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.view.LoginActivityFragment;

import javax.inject.Inject;

public class SocialEnableLoginFragment extends Fragment implements LoginActivityFragment, TextView.OnEditorActionListener {

  @Inject
  AnalyticsProvider analyticsProvider;
  @Inject
  EventProvider eventProvider;
  @Inject
  MessageProvider messageProvider;
  @Inject
  SocialProvider socialProvider;
  @BindView(R.id.social_enable_login_text)
  TextView textTextView;
  @BindView(R.id.social_enable_login_password)
  EditText passwordEditText;
  @BindView(R.id.social_enable_login_button)
  Button loginButton;

  /**
   * The framework recreates fragments through this no-argument constructor, so any arguments would
   * have to travel in a Bundle rather than through constructor parameters.
   */
  public SocialEnableLoginFragment() {/* Required empty public constructor */}

  public static SocialEnableLoginFragment newInstance() {
    return new SocialEnableLoginFragment();
  }

  @Override
  public boolean hasAction() {
    // No header action is reported, so the text id 0 and the null listener below are the matching
    // empty values.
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
  public int getTitle() {
    return R.string.social_enable_login_title;
  }

  @Override
  public boolean hasSocial() {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_social_enable_login, container, false);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this, view);
    analyticsProvider.tagScreen("Social Enable Login");
    passwordEditText.setOnEditorActionListener(this);
    // The format string takes the platform twice, so getPlatform() is passed as both arguments.
    textTextView.setText(
        getString(R.string.social_enable_login_text, socialProvider.getPlatform(), socialProvider.getPlatform()));
    loginButton.setText(getString(R.string.social_enable_login_button, socialProvider.getPlatform()));
    return view;
  }

  @OnClick(R.id.social_enable_login_button)
  public void login() {
    String password = passwordEditText.getText().toString();
    // The snackbar anchor is looked up once, here, so the asynchronous callbacks reuse it without
    // calling getActivity() again.
    View snackbarView = getActivity().findViewById(R.id.fragment_content);
    // TextUtils.isEmpty is true for both null and zero-length text, so an empty field stops here
    // with no request sent and no loading state posted.
    if (TextUtils.isEmpty(password)) {
      messageProvider.error(snackbarView, R.string.social_enable_login_invalid);
    } else {
      AndroidUtil.hideKeyboard(getActivity());
      // onError, or the host on a redirect, turns the loading indicator back off. On success the
      // activity finishes instead.
      eventProvider.post(new LoadingEvent(true));
      // The result arrives through this AuthCallback, possibly after login() has returned and
      // after the fragment has left its activity.
      socialProvider.continueEnable(password, new SocialProvider.AuthCallback() {
        @Override
        public void onSuccess() {
          // Analytics is recorded before the attachment check, so a success is counted even when
          // no navigation follows.
          analyticsProvider.socialEnableLogin(socialProvider.getPlatform());
          // A detached fragment has a null activity, and in that case the screen change is
          // skipped.
          if (getActivity() != null) {
            // Starting MainActivity and then finishing the current activity takes the login screen
            // off the back stack.
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
          }
        }

        @Override
        public void onError(@StringRes int message) {
          // message is a string resource id supplied by the provider and is shown on the anchor
          // captured before the request.
          messageProvider.error(snackbarView, message);
          eventProvider.post(new LoadingEvent(false));
        }

        // Cancel takes no action on this screen. A redirect (e.g. the two-factor code step) goes to
        // the host, which opens its screen and turns the loading indicator off.
        @Override
        public void onCancel() {/* Intentionally left blank */}

        @Override
        public void onRedirect(String url) {
          ((SocialProvider.AuthCallback) getActivity()).onRedirect(url);
        }
      });
    }
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Only the Done action triggers login. Returning true consumes it, and any other action
    // returns false so the default handling applies.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      login();
      return true;
    }
    return false;
  }
}
