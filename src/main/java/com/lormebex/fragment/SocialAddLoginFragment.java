/*
 * Screen that asks for an email to finish adding an account through the social platform that
 * SocialProvider reports. onCreateView injects the providers, binds the views and fills in the
 * prompt; login() runs on the button click or the keyboard's done key, validates the email, shows
 * loading and hands the email to SocialProvider.continueAdd. The callback opens MainActivity and
 * finishes the host on success, shows the error and clears loading on failure, or starts
 * SocialEnableLoginFragment through an event when redirected to link.
 */
package com.lormebex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.util.ValidationUtil;
import com.lormebex.view.LoginActivityFragment;

import javax.inject.Inject;

public class SocialAddLoginFragment extends Fragment implements TextView.OnEditorActionListener, LoginActivityFragment
{
    @Inject SocialProvider socialProvider;
    @Inject MessageProvider messageProvider;
    @Inject EventProvider eventProvider;
    @Inject AnalyticsProvider analyticsProvider;
    @BindView(R.id.social_add_login_text) TextView textTextView;
    @BindView(R.id.social_add_login_email) EditText emailEditText;

    public static SocialAddLoginFragment newInstance()
    {
        return new SocialAddLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_social_add_login, container, false);

        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Injection on the line above must run before anything below, since analyticsProvider and
        // socialProvider stay null until then; binding here fills textTextView and emailEditText.
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Social Add Login");

        emailEditText.setOnEditorActionListener(this);
        // The string resource receives the platform name as its single format argument.
        textTextView.setText(getString(R.string.social_add_login_text, socialProvider.getPlatform()));

        return view;
    }

    @OnClick(R.id.social_add_login_button)
    public void login()
    {
        String email = emailEditText.getText().toString();
        // Messages are anchored to the activity's fragment_content view, so this depends on the
        // host layout having that id.
        final View snackbarView = getActivity().findViewById(R.id.fragment_content);

        if (!ValidationUtil.validEmail(email))
        {
            messageProvider.error(snackbarView, R.string.social_add_login_invalid);
        }
        else
        {
            AndroidUtil.hideKeyboard(getActivity());
            // Posting true starts the loading state, which onError turns off again by posting
            // false.
            eventProvider.post(new LoadingEvent(true));

            socialProvider.continueAdd(email, new SocialProvider.AuthCallback()
            {
                @Override
                public void onSuccess()
                {
                    // Success is recorded with the platform before moving on; finishing the host
                    // activity keeps back navigation from returning to it.
                    analyticsProvider.socialAddLogin(socialProvider.getPlatform());
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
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
                    // An existing account must be linked first: ask for its password
                    if ("link".equals(destination))
                    {
                        // Any destination other than "link" is ignored.
                        eventProvider.post(new StartFragmentEvent(SocialEnableLoginFragment.newInstance(), "Social Link", false));
                    }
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
        // Only the done key submits, for example after typing the email and pressing done;
        // returning true consumes that action, while any other action id returns false and is left
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            login();
            return true;
        }

        return false;
    }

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
        return R.string.social_add_login_title;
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
