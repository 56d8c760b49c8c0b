/*
 * Runs social sign-in with Facebook or Twitter and then completes it against the app's server. A
 * screen first calls register with its activity and AuthCallback, then starts facebookLogin or
 * twitterLogin, and forwards its activity results to onActivityResult. The matching SDK callback
 * on this object stores the platform and tokens and calls socialLogin. SocialLoginCallback then
 * reports success or an add or link redirect, after which continueAdd or continueEnable resends
 * the same stored tokens. The class also posts tweets and Facebook link shares for ShareProvider.
 */
package com.lormebex.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormebex.app.R;
import com.lormebex.http.HttpClient;
import com.lormebex.util.KeyUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;

import timber.log.Timber;

public class SocialProvider extends Callback<TwitterSession> implements FacebookCallback<LoginResult> {

    public static final String FACEBOOK = "Facebook";
    public static final String TWITTER = "Twitter";
    public static final String ADD = "add";
    public static final String LINK = "link";

    protected final Context applicationContext;
    protected final HttpClient httpClient;
    protected final AnalyticsProvider analyticsProvider;

    private Activity activity;
    private CallbackManager facebookCallbackManager;
    private LoginManager facebookLoginManager;
    private TwitterAuthClient twitterAuthClient;
    /**
     * Records which login was started last, so onActivityResult passes the result to the right
     * SDK; false routes it to Twitter.
     */
    private boolean facebookClicked = false;

    /**
     * One instance serves the login, add and enable requests, so all three report through the same
     * authCallback field.
     */
    private final com.lormebex.http.Callback<String> httpCallback = new SocialLoginCallback(this);
    AuthCallback authCallback;
    /**
     * Per-attempt state: platform and token come from either SDK, tokenSecret and userId only from
     * Twitter (they stay null for Facebook), and login comes from a server redirect.
     */
    protected String platform;
    protected String login;
    protected String token;
    protected String tokenSecret;
    protected Long userId;

    public SocialProvider(Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider) {
        this(applicationContext, httpClient, analyticsProvider, true);
    }

    /*
     * Protected constructor that can skip initializing the Facebook and Twitter SDKs
     */
    protected SocialProvider(Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider, boolean initSdks) {
        this.applicationContext = applicationContext;
        this.httpClient = httpClient;
        this.analyticsProvider = analyticsProvider;
        // With initSdks false the SDK fields stay null, so logout, the login entry points and
        // onActivityResult must not be used on such an instance.
        if (initSdks) {
            FacebookSdk.a(applicationContext);
            facebookCallbackManager = CallbackManager.Factory.a();
            facebookLoginManager = LoginManager.a();
            facebookLoginManager.a(facebookCallbackManager, this);
            Fabric.a(applicationContext, new Twitter(new TwitterAuthConfig(KeyUtil.twitterConsumerKey(), KeyUtil.twitterConsumerSecret())));
            twitterAuthClient = new TwitterAuthClient();
        }
    }

    /**
     * Leaves the stored session fields as they are; the next register or a successful server login
     * clears them.
     */
    public void logout() {
        Twitter.e();
        facebookLoginManager.b();
    }

    protected void resetSession() {
        activity = null;
        authCallback = null;
        platform = null;
        token = null;
        tokenSecret = null;
        userId = null;
        login = null;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLogin() {
        return login;
    }

    public void register(Activity activity, AuthCallback authCallback) {
        // Clearing first keeps tokens or a login from an earlier attempt from being sent with the
        // new one.
        resetSession();
        this.activity = activity;
        this.authCallback = authCallback;
    }

    // Login entry points

    public void facebookLogin() {
        analyticsProvider.socialAuthStarted(FACEBOOK);
        facebookLoginManager.a(activity, Arrays.asList("email"));
        // Set so that the coming activity result is routed to the Facebook callback manager.
        facebookClicked = true;
    }

    public void twitterLogin() {
        analyticsProvider.socialAuthStarted(TWITTER);
        twitterAuthClient.a(activity, this);
        // Cleared so that onActivityResult hands the result to the Twitter client.
        facebookClicked = false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only one SDK gets each result, chosen by the login that was started most recently.
        if (facebookClicked) {
            facebookCallbackManager.a(requestCode, resultCode, data);
        } else {
            twitterAuthClient.a(requestCode, resultCode, data);
        }
    }

    // Twitter Login Flow

    @Override
    public void success(Result<TwitterSession> result) {
        Timber.a("Twitter Login Successful (%s|%s), completing login", result.a.b(), result.a.d().b);
        // Twitter fills all four credential fields before the server login; Facebook supplies only
        // the token.
        platform = TWITTER;
        token = result.a.d().b;
        tokenSecret = result.a.d().c;
        userId = result.a.a();
        analyticsProvider.socialAuthSuccess(TWITTER);
        socialLogin();
    }

    @Override
    public void failure(TwitterException e) {
        Timber.a(e, "Failed to login to Twitter");
        analyticsProvider.socialAuthFailed(TWITTER, e.getMessage());
        // authCallback may be null before register or after a successful login has reset it, so
        // each SDK error path checks it.
        if (authCallback != null) {
            authCallback.onError(R.string.error_twitter_authentication);
        }
    }

    // Facebook Login Flow

    @Override
    public void onSuccess(LoginResult result) {
        Timber.a("Facebook Login Successful (%s), completing login", result.a().b());
        platform = FACEBOOK;
        token = result.a().b();
        analyticsProvider.socialAuthSuccess(FACEBOOK);
        socialLogin();
    }

    @Override
    public void onCancel() {
        Timber.a("Facebook Login Canceled");
        analyticsProvider.socialAuthFailed(FACEBOOK, "Cancelled");
        if (authCallback != null) {
            authCallback.onCancel();
        }
    }

    @Override
    public void onError(FacebookException e) {
        Timber.a(e, "Failed to login to Facebook");
        analyticsProvider.socialAuthFailed(FACEBOOK, e.getMessage());
        if (authCallback != null) {
            authCallback.onError(R.string.error_facebook_authentication);
        }
    }

    // Social Login Flow

    private void socialLogin() {
        // tokenSecret and userId are null for Facebook logins; the answer goes to
        // SocialLoginCallback.
        httpClient.socialLogin(platform, token, tokenSecret, userId, httpCallback);
    }

    // Account Add Flow

    public void continueAdd(String login, AuthCallback authCallback) {
        // Reuses the platform credentials kept from the attempt that the server redirected to ADD;
        // the new callback replaces the registered one.
        this.authCallback = authCallback;
        httpClient.socialAdd(platform, token, tokenSecret, userId, login, httpCallback);
    }

    // Account Link Flow

    public void continueEnable(String password, AuthCallback authCallback) {
        this.authCallback = authCallback;
        // Used after a LINK redirect: sends the login stored from that redirect together with the
        // user's password and the kept tokens.
        httpClient.socialEnable(platform, token, tokenSecret, userId, login, password, httpCallback);
    }

    /**
     * Posts the text unchanged; ShareProvider has already joined the title and URL and records the
     * analytics.
     */
    public void sendTweet(Context context, String text) {
        new TweetComposer.Builder(context)
                .a(text)
                .d();
    }

    /**
     * longUrl is parsed as a Uri; the title comes from ShareProvider, which falls back to the URL.
     */
    public void sendFacebook(Activity activity, String title, String longUrl) {
        new ShareDialog(activity).a(new ShareLinkContent.Builder()
                .a(title)
                .a(Uri.parse(longUrl))
                .a(),
                ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * When registering a callback with the {@link SocialProvider}, this callback will be
     * triggered based on the result of logging in from Facebook or Twitter.
     */
    public interface AuthCallback {

        void onCancel();

        void onError(int errorResId);

        /**
         * location is ADD or LINK, chosen by SocialLoginCallback from the server status.
         */
        void onRedirect(String location);

        void onSuccess();
    }
}
