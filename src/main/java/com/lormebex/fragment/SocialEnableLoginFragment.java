/*
 * Screen that asks for the account password to enable login through the social platform that
 * SocialProvider reports, reached when adding a social login redirects to link an existing
 * account. onCreateView injects the providers, binds the views and writes the platform name into
 * the prompt and button; login() runs from the button or the done key, rejects an empty password,
 * shows loading and passes the password to SocialProvider.continueEnable, whose callback opens
 * MainActivity on success or shows the error and clears loading on failure.
 */
package com.lormebex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.activity.MainActivity;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LoadingEvent;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.view.LoginActivityFragment;

import javax.inject.Inject;

public class SocialEnableLoginFragment extends Fragment implements TextView.OnEditorActionListener, LoginActivityFragment
{
    @Inject SocialProvider socialProvider;
    @Inject MessageProvider messageProvider;
    @Inject EventProvider eventProvider;
    @Inject AnalyticsProvider analyticsProvider;
    @BindView(R.id.social_enable_login_text) TextView textTextView;
    @BindView(R.id.social_enable_login_password) EditText passwordEditText;
    @BindView(R.id.social_enable_login_button) Button loginButton;

    public static SocialEnableLoginFragment newInstance()
    {
        return new SocialEnableLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_social_enable_login, container, false);

        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Injection on the line above has to precede this and the analytics and provider calls
        // below, which would otherwise hit null fields.
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Social Enable Login");

        passwordEditText.setOnEditorActionListener(this);
        // The prompt format takes the platform name twice, as two separate arguments.
        textTextView.setText(getString(R.string.social_enable_login_text, socialProvider.getPlatform(), socialProvider.getPlatform()));
        loginButton.setText(getString(R.string.social_enable_login_button, socialProvider.getPlatform()));

        return view;
    }

    @OnClick(R.id.social_enable_login_button)
    public void login()
    {
        String password = passwordEditText.getText().toString();
        final View snackbarView = getActivity().findViewById(R.id.fragment_content);

        // TextUtils.isEmpty only catches a zero-length string: "" is rejected, but "   " is sent
        // on to continueEnable unchanged.
        if (TextUtils.isEmpty(password))
        {
            messageProvider.error(snackbarView, R.string.social_enable_login_invalid);
        }
        else
        {
            AndroidUtil.hideKeyboard(getActivity());
            // Loading stays on until onError posts false or success replaces the screen.
            eventProvider.post(new LoadingEvent(true));

            socialProvider.continueEnable(password, new SocialProvider.AuthCallback()
            {
                @Override
                public void onSuccess()
                {
                    analyticsProvider.socialEnableLogin(socialProvider.getPlatform());
                    // The callback can arrive after the fragment has left its activity, when
                    // getActivity() returns null; the analytics call above still runs, but
                    // navigation is skipped.
                    Activity activity = getActivity();
                    if (activity == null)
                    {
                        return;
                    }
                    // Starting through the activity itself avoids Fragment.startActivity, which
                    // needs the fragment to be attached.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }

                @Override
                public void onError(int messageId)
                {
                    messageProvider.error(snackbarView, messageId);
                    eventProvider.post(new LoadingEvent(false));
                }

                @Override
                public void onRedirect(String destination)
                {

                }

                @Override
                public void onCancel()
                {

                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Done submits the form like the button and consumes the event by returning true; other
        // action ids return false.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            login();
            return true;
        }

        return false;
    }

    /**
     * No header action or social option is offered, so the text ids, listener and social title
     * below are 0 or null.
     */
    @Override
    public boolean hasAction()
    {
        return false;
    }

    @Override
    public int getActionText()
    {
        return 0;
    }

    @Override
    public View.OnClickListener getAction()
    {
        return null;
    }

    @Override
    public int getTitle()
    {
        return R.string.social_enable_login_title;
    }

    @Override
    public boolean hasSocial()
    {
        return false;
    }

    @Override
    public int getSocialTitle()
    {
        return 0;
    }
}
