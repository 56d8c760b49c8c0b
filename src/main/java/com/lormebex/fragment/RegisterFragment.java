/*
 * Collects a username, email and password, checks that none is empty, and asks HttpClient to
 * create an account. On success it opens MainActivity; on failure it maps the server's status text
 * to an error message. onCreateView injects the client and providers and binds the views before
 * use, and makes two ranges of the agreement text clickable. As a LoginActivityFragment it also
 * supplies the host with a title, social settings, and an action labelled with the login string
 * whose click posts an event carrying UserLoginFragment.
 */
package com.lormebex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.lormebex.util.UrlClickableSpan;
import com.lormebex.view.LoginActivityFragment;

public class RegisterFragment extends Fragment implements TextView.OnEditorActionListener,
        LoginActivityFragment, View.OnClickListener {

    @BindView(R.id.register_username) EditText usernameEditText;
    @BindView(R.id.register_email) EditText emailEditText;
    @BindView(R.id.register_password) EditText passwordEditText;
    @BindView(R.id.register_agreement) TextView agreementTextView;
    HttpClient httpClient;
    MessageProvider messageProvider;
    EventProvider eventProvider;
    AnalyticsProvider analyticsProvider;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Register");

        // Pressing done on the password keyboard submits the form through onEditorAction.
        passwordEditText.setOnEditorActionListener(this);

        // Make the terms and privacy parts of the agreement text clickable
        SpannableString spannableAgreementString = new SpannableString(
                getString(R.string.register_agreement));
        // The spans use fixed character offsets, 45 to 61 and 66 to 80 with each end excluded,
        // into the agreement string. They cover the terms and privacy words only while that string
        // keeps its exact wording, so editing or translating it shifts what is clickable.
        spannableAgreementString.setSpan(
                new UrlClickableSpan(getActivity(), getString(R.string.register_terms)),
                45, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableAgreementString.setSpan(
                new UrlClickableSpan(getActivity(), getString(R.string.register_privacy)),
                66, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextView.setText(spannableAgreementString);
        // LinkMovementMethod is what lets taps reach the clickable spans.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @OnClick(R.id.register_button)
    public void register() {
        String username = usernameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        // The view and the application context are captured now so the callbacks can use them
        // later; appContext is what the detached success path relies on.
        final View view = getActivity().findViewById(R.id.fragment_content);
        final Context appContext = getActivity().getApplicationContext();
        // This is only an emptiness check, so a username of one space passes and is sent to the
        // server.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            messageProvider.error(view, R.string.register_invalid);
        } else {
            // Loading starts here. Only the failure path posts LoadingEvent(false), while the
            // success path leaves the current screen.
            AndroidUtil.hideKeyboard(getActivity());
            eventProvider.post(new LoadingEvent(true));
            httpClient.createAccount(username, email, password, new Callback<String>() {
                @Override
                public void onSuccess(String response) {
                    // When the fragment is detached, MainActivity is started from the application
                    // context. A non-activity context needs NEW_TASK, and CLEAR_TASK clears the
                    // activities already in that task.
                    if (getActivity() == null) {
                        Intent detachedIntent = new Intent(appContext, MainActivity.class);
                        detachedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        appContext.startActivity(detachedIntent);
                        analyticsProvider.registered();
                        return;
                    }
                    // In the attached case the host activity is finished after MainActivity
                    // starts, so back does not return to registration.
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    analyticsProvider.registered();
                    getActivity().finish();
                }

                @Override public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    // Status texts map to messages in this order: LOGIN_ALREADY_EXISTS and
                    // INVALID_ARG_LOGIN share the login message, then email taken, weak password
                    // and generic ERROR. Any other status shows the raw error message as a toast.
                    if ("LOGIN_ALREADY_EXISTS".equals(error.getStatusText())
                            || "INVALID_ARG_LOGIN".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.register_error_login_exists);
                    } else if ("EMAIL_ALREADY_EXISTS".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.register_error_email_exists);
                    } else if ("INVALID_NEW_PASSWORD_STRENGTH"
                            .equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.register_error_password_strength);
                    } else if ("ERROR".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.error_server);
                    } else {
                        messageProvider.toast(getActivity(), error.getMessage());
                    }

                    // Loading ends after every failure branch, so the form can be used again.
                    eventProvider.post(new LoadingEvent(false));
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the done action submits; any other action returns false and is left to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            register();
            handled = true;
        }
        return handled;
    }

    @Override public boolean hasAction() {
        return true;
    }

    /**
     * The action button shows the login label, and its click reaches onClick below because
     * getAction returns this fragment.
     */
    @Override public int getActionText() {
        return R.string.login_action_login;
    }

    @Override public View.OnClickListener getAction() {
        return this;
    }

    @Override public int getTitle() {
        return R.string.register_title;
    }

    @Override public boolean hasSocial() {
        return true;
    }

    @Override public int getSocialTitle() {
        return R.string.login_action_signup;
    }

    /**
     * Posts a StartFragmentEvent carrying a new UserLoginFragment on the event provider.
     */
    @Override
    public void onClick(View view) {
        eventProvider.post(new StartFragmentEvent(UserLoginFragment.newInstance(), "Sign up",
                false));
    }

}
