/*
 * Sign-up screen shown inside the login flow. onCreateView injects the providers, binds the views
 * and turns two slices of the agreement text into tappable links. register runs from the register
 * button or from the keyboard's Done action on the password field. It checks the three fields
 * locally and only then asks HttpClient to create the account. A failure is mapped from the
 * server's status text to a message anchored on the activity's fragment_content view, while
 * success opens MainActivity and finishes the current activity.
 */
package com.lormebex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.lormebex.app.util.UrlClickableSpan;
import com.lormebex.app.util.ValidationUtil;
import com.lormebex.app.view.LoginActivityFragment;

import javax.inject.Inject;

public class RegisterFragment extends Fragment implements LoginActivityFragment, View.OnClickListener,
        TextView.OnEditorActionListener
{

    /**
     * All four are filled by the application component in onCreateView and stay null until that
     * inject call has run.
     */
    @Inject AnalyticsProvider analyticsProvider;
    @Inject EventProvider eventProvider;
    @Inject HttpClient httpClient;
    @Inject MessageProvider messageProvider;

    /**
     * Bound by ButterKnife.bind in onCreateView from the fragment_register layout.
     */
    @BindView(R.id.register_email) EditText emailEditText;
    @BindView(R.id.register_agreement) TextView agreementTextView;

    @BindView(R.id.register_password) EditText passwordEditText;
    @BindView(R.id.register_username) EditText usernameEditText;

    public static RegisterFragment newInstance()
    {
        return new RegisterFragment();
    }

    /**
     * Returns this fragment as the listener, so the host's action button, labelled by
     * getActionText, ends up in onClick below.
     */
    @Override
    public View.OnClickListener getAction()
    {
        return this;
    }

    @Override
    public int getActionText()
    {
        return R.string.login_action_login;
    }

    @Override
    public int getTitle()
    {
        return R.string.register_title;
    }

    @Override
    public boolean hasAction()
    {
        return true;
    }

    @Override
    public boolean hasSocial()
    {
        return true;
    }

    @Override
    public void onClick(View view)
    {
        // Asks through the event bus for a new UserLoginFragment to replace this screen.
        eventProvider.post(new StartFragmentEvent(UserLoginFragment.newInstance(), "Sign up", false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View view = inflater.inflate(R.layout.fragment_register, container, false);

        ((BitlyApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        // The inject call above must run before this and before tagScreen, because
        // analyticsProvider is null until the component fills it.
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Register");

        // Done on the password keyboard submits the form through onEditorAction.
        passwordEditText.setOnEditorActionListener(this);

        // Terms and privacy links sit at fixed character ranges of the agreement text
        SpannableString spannableString = new SpannableString(getString(R.string.register_agreement));
        // setSpan throws IndexOutOfBoundsException if the register_agreement string is shorter
        // than 80 characters. Rewording that string moves the links unless the offsets 45 to 61
        // and 66 to 80 are changed to match.
        spannableString.setSpan(new UrlClickableSpan(getActivity(), getString(R.string.register_terms)), 45, 61,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UrlClickableSpan(getActivity(), getString(R.string.register_privacy)), 66, 80,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextView.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn, but taps would never reach them.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only Done submits. Returning true consumes the action, and false leaves every other
        // action to the default handling.
        if(actionId == EditorInfo.IME_ACTION_DONE)
        {
            register();

            return true;
        }

        return false;
    }

    @OnClick(R.id.register_button)
    public void register()
    {
        final String username = usernameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        // Messages are anchored on the activity's fragment_content view, not on this fragment's
        // own layout.
        final View snackbarView = getActivity().findViewById(R.id.fragment_content);

        // An empty field, an email rejected by ValidationUtil, or a username containing an
        // underscore fails locally with one generic message, and nothing is sent. For example,
        // "ann_lee" is refused while "annlee" passes.
        if(TextUtils.isEmpty(username) || username.contains("_") || TextUtils.isEmpty(email) ||
                !ValidationUtil.validEmail(email) || TextUtils.isEmpty(password))
        {
            messageProvider.error(snackbarView, R.string.register_invalid);
        }
        else
        {
            AndroidUtil.hideKeyboard(getActivity());
            // Turns on the loading state; the failure callback posts LoadingEvent(false) after
            // handling both the null and non-null error cases.
            eventProvider.post(new LoadingEvent(true));

            httpClient.createAccount(username, email, password, new Callback<String>()
            {
                @Override
                public void onFailure(HttpError httpError)
                {
                    // A null error gets the generic server message.
                    if(httpError != null)
                    {
                        String statusText = httpError.getStatusText();

                        analyticsProvider.error(httpError.getStatusText(), httpError.getMessage());

                        // Known status texts map to specific messages, and any other text falls
                        // through to a toast of the server's raw message.
                        if("INVALID_ARG_LOGIN".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_error_login_invalid);
                        }
                        else if("INVALID_ARG_LOGIN_EXISTS".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_error_login_exists);
                        }
                        else if("INVALID_ARG_EMAIL_LEGALLY_BLOCKED".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_error_email_blocked);
                        }
                        else if("INVALID_ARG_EMAIL_EXISTS".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_error_email_exists);
                        }
                        else if("INVALID".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_invalid);
                        }
                        else if("INVALID_PASSWORD_STRENGTH".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_error_password_strength);
                        }
                        else if("BAD_REQUEST".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.register_bad_request);

                        }
                        else if("ERROR".equals(statusText))
                        {
                            messageProvider.error(snackbarView, R.string.error_server);
                        }
                        else
                        {
                            messageProvider.toast(getActivity(), httpError.getMessage());
                        }
                    }
                    else
                    {
                        messageProvider.error(snackbarView, R.string.error_server);
                    }

                    eventProvider.post(new LoadingEvent(false));
                }

                @Override
                public void onSuccess(String status)
                {
                    // Does nothing if the fragment has been detached by the time the reply
                    // arrives. Otherwise it opens MainActivity and finishes the current activity,
                    // so back does not return to this screen.
                    if (getActivity() != null) {
                        startActivity(new Intent(getActivity(), MainActivity.class));

                        analyticsProvider.registered();

                        getActivity().finish();
                    }
                }
            });
        }
    }
}
