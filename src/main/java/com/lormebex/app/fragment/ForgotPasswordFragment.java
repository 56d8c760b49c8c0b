/*
 * Dialog that takes a login text and asks the HTTP client to start a password reset for it.
 * onCreateView inflates the layout, injects httpClient, messageProvider and analyticsProvider
 * through the application component, and then binds the views, so both steps come before the
 * screen tag and the editor listener use those fields. The reset button and the keyboard Done
 * action both call reset(). reset() checks the text, sends the request and dismisses the dialog
 * without waiting for the reply, and the reply's callbacks report through the message and
 * analytics providers.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.util.AndroidUtil;

/**
 * ForgotPasswordFragment making http requests
 */
public class ForgotPasswordFragment extends BaseDialogFragment implements TextView.OnEditorActionListener {

    /**
     * Bound from the layout by ButterKnife; both the blank check and the reset request read its
     * current text.
     */
    @BindView(R.id.forgot_password_text)
    EditText loginText;

    /**
     * Set by the members injector during onCreateView and null before that, like the two providers
     * below.
     */
    HttpClient httpClient;

    MessageProvider messageProvider;

    AnalyticsProvider analyticsProvider;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        // inject dependencies into fragment
        BitlyApplication application = (BitlyApplication)getActivity().getApplication();
        // Injection must come before analyticsProvider is used for the screen tag a few lines
        // down.
        application.getApplicationComponent().inject(this);

        // loginText stays null until this binding runs, so the editor listener can only be set
        // after it.
        ButterKnife.bind(this, root);

        analyticsProvider.tagScreen("Forgot Password");

        loginText.setOnEditorActionListener(this);

        return root;
    }

    // Handler for soft keyboard actions
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only Done starts a reset and returns true to consume the action; any other action
        // returns false, so the keyboard's default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            reset();
            return true;
        }
        return false;
    }

    @OnClick(R.id.forgot_password_button_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.forgot_password_button_reset)
    public void reset() {
        AndroidUtil.hideKeyboard(getActivity());

        // The view is looked up on the activity rather than in this dialog, so it stays attached
        // after the dismiss() at the end of this method and the callbacks can still show messages
        // on it.
        final View snackbarView = getActivity().findViewById(R.id.fragment_content);

        // TextUtils.isEmpty checks only for zero length, so input of a single space passes and is
        // sent as it is.
        if (TextUtils.isEmpty(loginText.getText().toString()))
            messageProvider.error(snackbarView, R.string.forgot_password_error_invalid);
        else {
            httpClient.passwordReset(loginText.getText().toString(), new Callback<String>() {
                @Override
                public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    messageProvider.success(snackbarView, R.string.forgot_password_success);
                }

                @Override
                public void onSuccess(String code) {
                    analyticsProvider.passwordReset();
                    messageProvider.success(snackbarView, R.string.forgot_password_success);
                }
            });
        }

        // Runs on both branches, including after the blank-input error, and right after the
        // request is started, so the dialog closes without waiting for a callback.
        dismiss();
    }
}
