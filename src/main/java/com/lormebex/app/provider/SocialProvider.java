/*
 * Runs social sign-in: Google sign-in through an activity, then a server login with the obtained
 * token, plus any follow-up step the server asks for. register binds the activity and listener,
 * googleLogin starts the sign-in activity, and onActivityResult passes its result to handle, which
 * stores platform, token and email and calls the server. httpCallback turns the server's status
 * texts into redirects or error resources on the listener. The continue methods resend the stored
 * platform, token, secret and user id with the extra input, and a successful server call resets
 * that shared session state.
 */
package com.lormebex.app.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import com.lormebex.app.R;
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.model.HttpError;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;

import timber.log.Timber;

public class SocialProvider {
    public interface AuthCallback {
        void onCancel();

        void onError(int resourceId);

        void onRedirect(String path);

        void onSuccess();
    }

    /**
     * ADD, LINK and TWO_FACTOR are the paths handed to AuthCallback.onRedirect.
     */
    public static final String ADD = "add";
    public static final String GOOGLE = "Google";
    private static final int GOOGLE_AUTH = 1717;
    public static final String LINK = "link";
    public static final String TWO_FACTOR = "twoFactor";

    /**
     * Static, so each instance built with initGoogle replaces the client that googleLogout signs
     * out.
     */
    private static GoogleSignInClient googleSignInClient;

    protected final Context applicationContext;
    protected final HttpClient httpClient;
    protected final AnalyticsProvider analyticsProvider;

    private Activity activity;
    private AuthCallback authCallback;
    protected String email;
    protected String login;
    protected String platform;
    protected String token;
    protected String tokenSecret;
    protected Long userId;

    public SocialProvider(Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider) {
        this(applicationContext, httpClient, analyticsProvider, true);
    }

    protected SocialProvider(Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider, boolean initGoogle) {
        this.applicationContext = applicationContext;
        this.httpClient = httpClient;
        this.analyticsProvider = analyticsProvider;

        if (initGoogle) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(applicationContext.getString(R.string.google_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build();
            googleSignInClient = GoogleSignIn.getClient(applicationContext, gso);
        }
    }

    private final Callback<String> httpCallback = new Callback<String>() {
        @Override
        public void onFailure(HttpError error) {
            if (error != null) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.d("Server call failed %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                if (authCallback != null) {
                    // Redirects keep the session fields, so the continue methods can resend the
                    // same platform and token; only onSuccess resets them.
                    if ("MUST_ADD_ACCOUNT".equals(error.getStatusText())) {
                        authCallback.onRedirect(ADD);
                    } else if ("MUST_LINK_ACCOUNT".equals(error.getStatusText()) ||
                            "ACCOUNT_ALREADY_EXISTS".equals(error.getStatusText()) || "MUST_ENABLE_LOGIN".equals(error.getStatusText())) {
                        authCallback.onRedirect(LINK);
                    } else if ("2FA_CODE_REQUESTED".equals(error.getStatusText())) {
                        authCallback.onRedirect(TWO_FACTOR);
                    } else if ("INVALID_PASSWORD".equals(error.getStatusText())) {
                        authCallback.onError(R.string.error_password);
                    } else if ("INVALID_LOGIN".equals(error.getStatusText()) || "INVALID_2FA_CODE".equals(error.getStatusText())) {
                        authCallback.onError(R.string.code_login_invalid);
                    } else {
                        authCallback.onError(R.string.error_server);
                    }
                }
            } else if (authCallback != null) {
                authCallback.onError(R.string.error_server);
            }
        }

        @Override
        public void onRedirect(HttpError error) {
            analyticsProvider.error(error.getStatusText(), error.getMessage());
            Timber.d("Server call redirected %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());

            // The message carries the login to link, which continueEnable later sends back to the
            // server.
            if (error.getMessage() != null) {
                login = error.getMessage();
            }

            // After keeping the login, the status text is mapped exactly as for a failure.
            onFailure(error);
        }

        @Override
        public void onSuccess(String response) {
            // The listener runs before resetSession, so it can still read getLogin and
            // getPlatform.
            if (authCallback != null) {
                authCallback.onSuccess();
            }

            resetSession();
        }
    };

    public void continueAdd(String email, AuthCallback authCallback) {
        this.authCallback = authCallback;
        // The entered email also becomes the login reported by getLogin.
        this.login = email;

        httpClient.socialAdd(platform, token, tokenSecret, userId, email, httpCallback);
    }

    public void continueEnable(String email, AuthCallback authCallback) {
        this.authCallback = authCallback;

        // Sends the login captured from the redirect message together with the newly entered
        // email.
        httpClient.socialEnable(platform, token, tokenSecret, userId, login, email, httpCallback);
    }

    public void continueTwoFactor(String twoFactor, AuthCallback authCallback) {
        this.authCallback = authCallback;

        // The same call as the first login, with the entered code in place of null.
        httpClient.socialLogin(platform, token, tokenSecret, userId, twoFactor, httpCallback);
    }

    public String getEmail() {
        return email;
    }

    public String getLogin() {
        return login;
    }

    public String getPlatform() {
        return platform;
    }

    public void googleLogin() {
        analyticsProvider.socialAuthStarted(GOOGLE);
        // register must have run first, because the activity that receives the result comes from
        // it.
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, GOOGLE_AUTH);
    }

    public void handle(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when Google sign-in failed, which leads to the catch
            // below.
            GoogleSignInAccount account = task.getResult(ApiException.class);

            Timber.d("Google Login Successful (%s), completing login", account.getIdToken());

            // These are kept for the server call and for any continue call after a redirect.
            platform = GOOGLE;
            token = account.getIdToken();
            this.email = account.getEmail();

            analyticsProvider.socialAuthSuccess(GOOGLE);
            socialLogin();
        } catch (ApiException e) {
            // 12501: the user cancelled the Google sign-in
            if (e.getStatusCode() != 12501) {
                Timber.e(e, "Failed to login to Google");
                analyticsProvider.socialAuthFailed(GOOGLE, e.getMessage());
                if (authCallback != null) {
                    authCallback.onError(R.string.error_google_authentication);
                }
            } else {
                if (authCallback != null) {
                    authCallback.onCancel();
                }
            }
        }
    }

    public static void googleLogout() {
        googleSignInClient.signOut();
    }

    public void logout() {
    }

    /**
     * Only the request code used by googleLogin is handled, so a host activity can forward every
     * result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GOOGLE_AUTH) {
            handle(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    public void register(Activity activity, AuthCallback listener) {
        // Clears any earlier flow before binding the new activity and listener.
        resetSession();
        this.activity = activity;
        this.authCallback = listener;
    }

    /**
     * email is not cleared, so getEmail still returns the last Google email after a reset.
     */
    protected void resetSession() {
        this.activity = null;
        this.authCallback = null;
        this.platform = null;
        this.token = null;
        this.tokenSecret = null;
        this.userId = null;
        this.login = null;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    private void socialLogin() {
        httpClient.socialLogin(platform, token, tokenSecret, userId, null, httpCallback);
    }
}
