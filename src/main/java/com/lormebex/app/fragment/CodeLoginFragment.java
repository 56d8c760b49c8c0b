/*
 * Collects a two-factor code and completes sign-in, either through the social-login provider or by
 * sending the stored username and password to the HTTP client along with the code. On success it
 * opens MainActivity and finishes the current activity. On failure it shows an error and posts
 * LoadingEvent(false) to end the loading state that login started. onCreate starts the SMS
 * Retriever, and a receiver registered once it starts posts received codes to the event bus;
 * onSmsCodeReceivedEvent then fills the field and submits after one second. Bus delivery spans
 * onStart to onStop, and the receiver is unregistered in onDestroy.
 */
package com.lormebex.app.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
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

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.event.LoadingEvent;
import com.lormebex.app.event.SmsCodeReceivedEvent;
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.listener.SmsTwoFactorBroadcastReceiver;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.view.LoginActivityFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class CodeLoginFragment extends Fragment implements TextView.OnEditorActionListener, LoginActivityFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    protected static final String ARG_SOCIAL = "social";
    protected static final String ARG_USERNAME = "username";
    protected static final String ARG_PASSWORD = "password";

    private String username;
    private String password;

    /**
     * Password-login variant: isSocial is false, so a password is required on submit.
     */
    public static CodeLoginFragment newInstance(String username, String password) {
        return newInstance(username, password, false);
    }

    public static CodeLoginFragment newInstance(String username, String password, boolean social) {
        CodeLoginFragment fragment = new CodeLoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_PASSWORD, password);
        args.putBoolean(ARG_SOCIAL, social);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses the submission path in login; it stays false when no arguments were set.
     */
    private boolean isSocial;

    @Inject
    EventProvider eventProvider;
    @Inject
    HttpClient httpClient;
    @Inject
    MessageProvider messageProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SocialProvider socialProvider;

    @BindView(R.id.code_login_code)
    EditText codeEditText;

    /**
     * Set only once the SMS Retriever has started while an activity was attached; null means
     * onDestroy has nothing to unregister.
     */
    private SmsTwoFactorBroadcastReceiver smsTwoFactorBroadcastReceiver;

    protected void initializeSmsTwoFactorListening() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        // The retriever starts asynchronously; the listeners below report the outcome later.
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
				// The fragment may have detached before the task finished; in that case
				// registration is skipped.
				if (getActivity() != null) {
					smsTwoFactorBroadcastReceiver = new SmsTwoFactorBroadcastReceiver(eventProvider);
					getActivity().registerReceiver(smsTwoFactorBroadcastReceiver,
						new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
				}
                Timber.d("Successfully started SMS Retriever Client");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.e("Failed to start SMS Retriever Client");
            }
        });
    }


    @OnClick(R.id.code_login_button)
    public void login() {
        // Does nothing while detached, for example when the delayed auto-submit fires after the
        // fragment has left its activity.
        if (getActivity() != null) {
            String code = codeEditText.getText().toString();

            final View snackbarView = getActivity().findViewById(R.id.fragment_content);

            // An empty code always fails; an empty or null password fails only on the password
            // path, because the social path does not use it.
            if (TextUtils.isEmpty(code) || (!isSocial && TextUtils.isEmpty(password))) {
                messageProvider.error(snackbarView, R.string.code_login_invalid);
            } else {
                AndroidUtil.hideKeyboard(getActivity());
                // Starts the loading state; each error path below posts LoadingEvent(false), while
                // the success paths finish the activity instead.
                eventProvider.post(new LoadingEvent(true));
                if (isSocial) {
                    socialProvider.continueTwoFactor(code, new SocialProvider.AuthCallback() {
                        @Override
                        public void onError(int errorMessageResource) {
                            messageProvider.error(snackbarView, errorMessageResource);
                            eventProvider.post(new LoadingEvent(false));
                        }

                        @Override
                        public void onSuccess() {
                            if (getActivity() != null) {
                                startActivity(new Intent(getActivity(), MainActivity.class));
                                analyticsProvider.twoFactorCodeLogin();
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onRedirect(String uri) {

                        }
                    });
                } else {
                    // Sends the stored credentials together with the code; the string returned on
                    // success is not used.
                    httpClient.login(username, password, code, new Callback<String>() {
                        @Override
                        public void onFailure(HttpError e) {
                            analyticsProvider.error(e.getStatusText(), e.getMessage());
                            // Example: status INVALID_2FA_CODE shows the invalid-code snackbar;
                            // ERROR or an empty status shows the generic server error; any other
                            // status shows the server's message as a toast.
                            if ("INVALID_LOGIN".equals(e.getStatusText()) || "INVALID_2FA_CODE".equals(e.getStatusText())) {
                                messageProvider.error(snackbarView, R.string.code_login_invalid);
                            } else if ("ERROR".equals(e.getStatusText()) || TextUtils.isEmpty(e.getStatusText())) {
                                messageProvider.error(snackbarView, R.string.error_server);
                            } else {
                                messageProvider.toast(getActivity(), e.getMessage());
                            }
                            eventProvider.post(new LoadingEvent(false));
                        }

                        @Override
                        public void onSuccess(String data) {
                            // Guards against a callback that arrives after detach, when there is
                            // no activity to start from or finish.
                            if (getActivity() != null) {
                                startActivity(new Intent(getActivity(), MainActivity.class));
                                analyticsProvider.twoFactorCodeLogin();
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, username and password stay null and isSocial stays false, so every
        // submit reports invalid input.
        if (getArguments() != null) {
            username = getArguments().getString(ARG_USERNAME);
            password = getArguments().getString(ARG_PASSWORD);
            isSocial = getArguments().getBoolean(ARG_SOCIAL);
        }
        // Started in onCreate, so this happens once per fragment instance rather than once per
        // view.
        initializeSmsTwoFactorListening();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_login, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("Two Factor Code");
        codeEditText.setOnEditorActionListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
		// Unregisters from the activity used for registration; skipped if the fragment is detached
		// or the receiver was never registered.
		if (getActivity() != null && smsTwoFactorBroadcastReceiver != null) {
			getActivity().unregisterReceiver(smsTwoFactorBroadcastReceiver);
		}
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false leaves any other action to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }

    @Subscribe
    public void onSmsCodeReceivedEvent(SmsCodeReceivedEvent event) {
        // Fills the field only when it is empty, so a code the user has started typing is not
        // overwritten; empty codes are ignored.
        if (!TextUtils.isEmpty(event.getCode()) && codeEditText.getText().length() == 0) {
            codeEditText.setText(event.getCode());
            // Focus is blocked during the delay, and touch focus is restored right after the
            // automatic submit.
            codeEditText.setFocusable(false);

            // Log in automatically with the received code after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    login();
                    codeEditText.setFocusableInTouchMode(true);
                }
            }, 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        eventProvider.register(this);
    }

    @Override
    public void onStop() {
        eventProvider.unregister(this);
        super.onStop();
    }

    @Override
    public int getTitle() {
        return R.string.code_login_title;
    }

    /**
     * This screen offers no social buttons and no extra action; the null listener and zero text
     * resource go with hasAction returning false.
     */
    @Override
    public boolean hasSocial() {
        return false;
    }

    @Override
    public boolean hasAction() {
        return false;
    }

    @Override
    public View.OnClickListener getAction() {
        return null;
    }

    @Override
    public int getActionText() {
        return 0;
    }
}
