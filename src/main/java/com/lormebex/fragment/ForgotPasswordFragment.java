/*
 * Dialog that asks for a login and requests a password reset. The user submits with the reset
 * button or the keyboard's Done action. reset() checks that the field is non-empty, sends it
 * through HttpClient and reports the outcome through MessageProvider on the activity's
 * fragment_content view. The dialog dismisses itself at the end of every reset() call, whether or
 * not a request was sent, so messages appear on the host activity's view.
 */
package com.lormebex.fragment;

import android.os.Bundle;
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

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.http.Callback;
import com.lormebex.http.HttpClient;
import com.lormebex.model.HttpError;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.util.AndroidUtil;

@SuppressWarnings("unused")
public class ForgotPasswordFragment extends BaseDialogFragment implements
        TextView.OnEditorActionListener {

    @Inject HttpClient httpClient;
    @Inject MessageProvider messageProvider;
    @Inject AnalyticsProvider analyticsProvider;

    @BindView(R.id.forgot_password_text) EditText loginText;

    public ForgotPasswordFragment() {

    }

    /**
     * No arguments are needed; the fragment reads everything from its own view.
     */
    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Binding follows injection, and both must finish before loginText and analyticsProvider
        // are used on the next lines.
        ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("Forgot Password");
        loginText.setOnEditorActionListener(this);
        return view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only Done submits; other actions return false and fall through to the EditText's default
        // handling.
        if(i == EditorInfo.IME_ACTION_DONE) {
            reset();
            return true;
        }
        return false;
    }

    @OnClick(R.id.forgot_password_button_reset)
    @SuppressWarnings("unchecked")
    public void reset() {
        AndroidUtil.hideKeyboard(getActivity());
        // The view comes from the activity, not the dialog, so callbacks that run after dismiss()
        // still have a view to show messages on.
        final View view = getActivity().findViewById(R.id.fragment_content);

        if(TextUtils.isEmpty(loginText.getText().toString())) {
            messageProvider.error(view, R.string.forgot_password_error_invalid);
        } else {
            httpClient.passwordReset(loginText.getText().toString(), new Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    analyticsProvider.passwordReset();
                    messageProvider.success(view, R.string.forgot_password_success);
                }

                @Override
                public void onFailure(HttpError error) {
                    int resId;
                    analyticsProvider.error(error.getStatusText(), error.getMessage());

                    // NO_ACCOUNT_FOUND gets its own message; every other status, including server
                    // errors, shows the generic invalid error.
                    if("NO_ACCOUNT_FOUND".equals(error.getStatusText())) {
                        resId = R.string.forgot_password_error_no_account;
                    } else {
                        resId = R.string.forgot_password_error_invalid;
                    }

                    messageProvider.error(view, resId);
                }
            });
        }
        dismiss();
    }

    @OnClick(R.id.forgot_password_button_close)
    public void close() {
        dismiss();
    }
}
