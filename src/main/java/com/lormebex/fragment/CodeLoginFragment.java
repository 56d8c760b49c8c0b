/*
 * Second step of login, which asks for a two-factor code: the fragment takes the username and
 * password from its arguments, then login() sends them with the typed code through HttpClient.
 * Pressing the keyboard's Done action and tapping the login button both reach login(). A loading
 * event is posted before the request. On failure, the error status picks an inline message or a
 * toast and the loading event is cleared; on success, MainActivity opens and the host activity
 * finishes. The LoginActivityFragment methods report a title and no action or social section.
 */
package com.lormebex.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.lormebex.http.Callback;
import com.lormebex.http.HttpClient;
import com.lormebex.model.HttpError;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.view.LoginActivityFragment;

@SuppressWarnings("unused")
public class CodeLoginFragment extends Fragment implements
        TextView.OnEditorActionListener, LoginActivityFragment {

    /**
     * Argument keys; newInstance writes them and onCreate reads them, so both must use the same
     * constants.
     */
    private static final String ARG_USERNAME = "username";
    private static final String ARG_PASSWORD = "password";

    private String username;
    private String password;

    @Inject HttpClient httpClient;
    @Inject MessageProvider messageProvider;
    @Inject EventProvider eventProvider;
    @Inject AnalyticsProvider analyticsProvider;

    @BindView(R.id.code_login_code) EditText codeEditText;

    public CodeLoginFragment() {

    }

    /**
     * The credentials travel in the arguments Bundle rather than the constructor so that they are
     * restored when the system recreates the fragment through the empty constructor.
     */
    public static CodeLoginFragment newInstance(String username, String password) {
        CodeLoginFragment fragment = new CodeLoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null; login() then shows the invalid-code error,
        // because TextUtils.isEmpty treats a null password as empty.
        if (getArguments() != null) {
            username = getArguments().getString(ARG_USERNAME);
            password = getArguments().getString(ARG_PASSWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_login, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // ButterKnife.bind assigns codeEditText, so it must come before the listener is set below;
        // the injection line above supplies analyticsProvider.
        ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("Two Factor Code");

        codeEditText.setOnEditorActionListener(this);
        return view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the Done IME action submits; returning false for other actions lets the EditText
        // handle them normally.
        if(i == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }

    @SuppressWarnings("all")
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
    public int getTitle() {
        return R.string.code_login_title;
    }

    @Override
    public boolean hasSocial() {
        return false;
    }

    @Override
    public int getSocialTitle() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @OnClick(R.id.code_login_button)
    public void login() {
        String code = codeEditText.getText().toString();
        // The view is looked up in the host activity, not in this fragment, so messages attach to
        // its fragment_content container.
        final View view = getActivity().findViewById(R.id.fragment_content);

        // The code and the stored password must both be non-empty; an empty username is not
        // checked here.
        if(TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            messageProvider.error(view, R.string.code_login_invalid);
        } else {
            AndroidUtil.hideKeyboard(getActivity());
            // LoadingEvent(true) is posted only on this path, and the failure callback posts
            // LoadingEvent(false).
            eventProvider.post(new LoadingEvent(true));
            httpClient.login(username, password, code, new Callback<String>() {
                @Override
                public void onSuccess(String authToken) {
                    // Opens MainActivity and then finishes the host activity, so the login screen
                    // leaves the back stack.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    analyticsProvider.twoFactorCodeLogin();
                    getActivity().finish();
                }

                @Override
                public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    // The status text picks the message: INVALID_LOGIN or INVALID_2FA_CODE shows
                    // the invalid-code error, ERROR shows a server error, and anything else shows
                    // a toast with the error's own message.
                    if("INVALID_LOGIN".equals(error.getStatusText()) ||
                            "INVALID_2FA_CODE".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.code_login_invalid);
                    } else if("ERROR".equals(error.getStatusText())) {
                        messageProvider.error(view, R.string.error_server);
                    } else {
                        messageProvider.toast(getActivity(), error.getMessage());
                    }
                    eventProvider.post(new LoadingEvent(false));
                }
            });
        }
    }
}
