/*
 * A username-and-password login screen. Through LoginActivityFragment it reports a title, asks for
 * social buttons and offers a sign-up header action whose listener is the fragment itself. login
 * runs from the button or the Done key; it checks both fields, hides the keyboard, posts a loading
 * state and calls HttpClient.login. Success opens MainActivity. A redirect or a two-factor message
 * pushes CodeLoginFragment with the same credentials, and other failures map the error to a
 * snackbar or a toast. All moves to other screens go through StartFragmentEvent posts on the
 * EventProvider.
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
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.view.LoginActivityFragment;

import javax.inject.Inject;

public class UserLoginFragment extends Fragment implements LoginActivityFragment, View.OnClickListener,
    TextView.OnEditorActionListener {

  @Inject
  AnalyticsProvider analyticsProvider;
  @Inject
  EventProvider eventProvider;
  @Inject
  HttpClient httpClient;
  @Inject
  MessageProvider messageProvider;
  @BindView(R.id.user_login_username)
  EditText usernameEditText;
  @BindView(R.id.user_login_password)
  EditText passwordEditText;

  public UserLoginFragment() {/* Required empty public constructor */}

  public static UserLoginFragment newInstance() {
    return new UserLoginFragment();
  }

  @Override
  public boolean hasAction() {
    return true;
  }

  @Override
  public int getActionText() {
    return R.string.login_action_signup;
  }

  @Override
  public View.OnClickListener getAction() {
    // Returning this makes onClick below the handler for the header action.
    return this;
  }

  @Override
  public int getTitle() {
    return R.string.user_login_title;
  }

  @Override
  public boolean hasSocial() {
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_login, container, false);
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this, view);
    analyticsProvider.tagScreen("User Login");
    passwordEditText.setOnEditorActionListener(this);
    return view;
  }

  @OnClick(R.id.user_login_button)
  public void login() {
    // The inputs are read into final locals so the callback can pass them on to CodeLoginFragment
    // later.
    final String username = usernameEditText.getText().toString();
    final String password = passwordEditText.getText().toString();
    final View snackbarView = getActivity().findViewById(R.id.fragment_content);
    // If either field is empty, the invalid-login error is shown and no request is made.
    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
      messageProvider.error(snackbarView, R.string.user_login_invalid);
    } else {
      AndroidUtil.hideKeyboard(getActivity());
      eventProvider.post(new LoadingEvent(true));
      // Only onSuccess checks that the fragment is still attached before it navigates.
      httpClient.login(username, password, null, new Callback<String>() {
        @Override
        public void onSuccess(String result) {
          analyticsProvider.userLogin();
          if (getActivity() != null) {
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
          }
        }

        @Override
        public void onRedirect(HttpError error) {
          analyticsProvider.userLoginRedirect();
          // A redirect goes to the code screen just like a two-factor request, reusing the
          // username and password typed in.
          eventProvider.post(new StartFragmentEvent(CodeLoginFragment.newInstance(username, password), "Code Login", false));
        }

        @Override
        public void onFailure(HttpError error) {
          // Each failure is sent to analytics first, whichever branch follows.
          analyticsProvider.error(error.getStatusText(), error.getMessage());
          // The status text is tested before the message, so the order matters. For example,
          // status "ERROR" with message "2FA_CODE_REQUESTED" shows R.string.error_server and never
          // reaches the code screen.
          if ("INVALID_LOGIN".equals(error.getStatusText())) {
            messageProvider.error(snackbarView, R.string.user_login_invalid);
          } else if ("ERROR".equals(error.getStatusText())) {
            messageProvider.error(snackbarView, R.string.error_server);
          } else if ("2FA_CODE_REQUESTED".equals(error.getMessage())) {
            analyticsProvider.twoFactorCodeLogin();
            eventProvider.post(new StartFragmentEvent(CodeLoginFragment.newInstance(username, password), "Code Login", false));
          } else if (!TextUtils.isEmpty(error.getMessage())) {
            messageProvider.toast(getActivity(), error.getMessage());
          } else {
            messageProvider.error(snackbarView, R.string.error_server);
          }
          // The loading state is cleared after every failure branch, including the one that opens
          // the code screen.
          eventProvider.post(new LoadingEvent(false));
        }
      });
    }
  }

  @OnClick(R.id.user_login_forgot_password)
  public void forgotPassword() {
    eventProvider.post(new StartFragmentEvent(ForgotPasswordFragment.newInstance(), "Forgot Password", false));
  }

  @Override
  public void onClick(View view) {
    // Every click that reaches this listener opens RegisterFragment; the view argument is never
    // checked.
    eventProvider.post(new StartFragmentEvent(RegisterFragment.newInstance(), "Sign up", false));
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Done triggers the same login as the button. Other editor actions return false and keep their
    // default behaviour.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      login();

      return true;
    }
    return false;
  }
}
