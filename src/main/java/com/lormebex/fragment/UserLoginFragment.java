/*
 * Shows a username and password login screen and drives sign-in. onCreateView injects the HTTP
 * client and providers, then binds the views, so the fields are usable only after it runs. login
 * runs from the login button or from the Done key on the password field; it checks the inputs,
 * posts a loading event and sends the credentials, and the callback opens the main activity, moves
 * to a code login screen, or shows an error. Through LoginActivityFragment it also gives its host
 * a sign-up action, which it handles in onClick.
 */
package com.lormebex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.activity.MainActivity;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LoadingEvent;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.http.Callback;
import com.lormebex.http.HttpClient;
import com.lormebex.model.HttpError;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.view.LoginActivityFragment;

public class UserLoginFragment extends Fragment implements View.OnClickListener,
        TextView.OnEditorActionListener, LoginActivityFragment {
    @BindView(R.id.user_login_username) EditText usernameEditText;
    @BindView(R.id.user_login_password) EditText passwordEditText;

    @Inject HttpClient httpClient;
    @Inject MessageProvider messageProvider;
    @Inject EventProvider eventProvider;
    @Inject AnalyticsProvider analyticsProvider;

    @NonNull public static UserLoginFragment newInstance() {
        return new UserLoginFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_login, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("User Login");
        passwordEditText.setOnEditorActionListener(this);
        return view;
    }

    @OnClick(R.id.user_login_button) public void login() {
        final String username = usernameEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        // The message anchor is the activity's fragment container, captured here for the callback
        // to use later.
        final View view = getActivity().findViewById(R.id.fragment_content);
        // A blank username or password skips the request and shows the invalid-login message; a
        // field holding only spaces is not empty to TextUtils.isEmpty and is sent.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            AndroidUtil.hideKeyboard(getActivity());
            eventProvider.post(new LoadingEvent(true));
            httpClient.login(username, password, null, new Callback<String>() {
                @Override
                public void onSuccess(String response) {
                    analyticsProvider.userLogin();
                    // The current activity is finished after starting the main one, so Back does
                    // not return to login.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }

                @Override public void onRedirect(HttpError error) {
                    analyticsProvider.userLoginRedirect();
                    // On a redirect the typed username and password are handed to a new
                    // CodeLoginFragment posted as the next screen; loading is not turned off on
                    // this path.
                    eventProvider.post(new StartFragmentEvent(CodeLoginFragment.newInstance(username, password),
                            "Code Login", false));
                }

                @Override
                public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    // The status text picks the message: INVALID_LOGIN gives the invalid-login
                    // string, ERROR the server error string, and any other status a toast of the
                    // error's own message; loading is switched off in each case.
                    if ("INVALID_LOGIN".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.user_login_invalid);
                    } else if ("ERROR".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.error_server);
                    } else {
                        messageProvider.toast(getActivity(), error.getMessage());
                    }
                    eventProvider.post(new LoadingEvent(false));
                }
            });
        } else {
            messageProvider.error(view, R.string.user_login_invalid);
        }
    }

    @OnClick(R.id.user_login_forgot_password) public void forgotPassword() {
        eventProvider.post(new StartFragmentEvent(ForgotPasswordFragment.newInstance(),
                "Forgot Password", false));
    }

    @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done action submits and is reported handled; other actions return false so the
        // editor's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            handled = true;
        }
        return handled;
    }

    @Override public boolean hasAction() {
        return true;
    }

    @StringRes @Override public int getActionText() {
        return R.string.login_action_signup;
    }

    @Nullable @Override public View.OnClickListener getAction() {
        return this;
    }

    @StringRes @Override public int getTitle() {
        return R.string.user_login_title;
    }

    @Override public boolean hasSocial() {
        return true;
    }

    @StringRes @Override public int getSocialTitle() {
        return R.string.login_action_login;
    }

    @Override public void onClick(View view) {
        eventProvider.post(new StartFragmentEvent(RegisterFragment.newInstance(), "Sign up", false));
    }
}
