/*
 * Sets up the process-wide application object. On creation it installs a logging tree that passes
 * on only errors and warnings, starts Firebase Analytics and Twitter, builds the dependency
 * component and injects this object's two providers. It then registers a Bitly SDK callback that
 * routes decoded links. That callback reads securityProvider and reportProvider, so injection must
 * finish before Bitly.initialize runs. Screens and views get the same component through
 * getApplicationComponent to inject themselves.
 */
package com.lormebex.app.application;

import android.content.Intent;
import android.util.Log;

import androidx.i.BaseApplication;

import com.lormebex.Bitly;
import com.lormebex.Response;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.activity.MainActivity;
import com.lormebex.app.activity.MarketingActivity;
import com.lormebex.app.activity.ShortenActivity;
import com.lormebex.app.activity.UserActivity;
import com.lormebex.app.fragment.AboutFragment;
import com.lormebex.app.fragment.ActionFragment;
import com.lormebex.app.fragment.BitlinksFragment;
import com.lormebex.app.fragment.CodeLoginFragment;
import com.lormebex.app.fragment.ForgotPasswordFragment;
import com.lormebex.app.fragment.LinkDetailFragment;
import com.lormebex.app.fragment.LinkEditFragment;
import com.lormebex.app.fragment.LinksFragment;
import com.lormebex.app.fragment.NotificationsFragment;
import com.lormebex.app.fragment.PrivacyFragment;
import com.lormebex.app.fragment.RegisterFragment;
import com.lormebex.app.fragment.ReportsFragment;
import com.lormebex.app.fragment.SettingsFragment;
import com.lormebex.app.fragment.ShortenFragment;
import com.lormebex.app.fragment.SocialAddLoginFragment;
import com.lormebex.app.fragment.SocialEnableLoginFragment;
import com.lormebex.app.fragment.UserLoginFragment;
import com.lormebex.app.fragment.UsersFragment;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.Report;
import com.lormebex.app.module.AndroidModule;
import com.lormebex.app.module.ApplicationModule;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.Constants;
import com.lormebex.app.util.KeyUtil;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import d.a.Timber;

public class BitlyApplication extends BaseApplication {

    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it stays null until inject runs in onCreate.
     */
    SecurityProvider securityProvider;

    ReportProvider reportProvider;

    /**
     * Built once in onCreate, so getApplicationComponent returns null if it is called before that.
     */
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Setup Timber and Firebase
        Timber.plant(new ReleaseTree());
        FirebaseAnalytics.getInstance(getApplicationContext());

        // Setup Twitter
        Twitter.initialize(new TwitterConfig.Builder(this)
                .twitterAuthConfig(new TwitterAuthConfig(KeyUtil.twitterConsumerKey(), KeyUtil.twitterConsumerSecret()))
                .build());

        // Setup Dagger
        applicationComponent = DaggerBitlyApplication_ApplicationComponent.builder()
                .androidModule(new AndroidModule(this))
                .applicationModule(new ApplicationModule())
                .build();
        // Fills securityProvider and reportProvider; this has to come before Bitly.initialize
        // because the callback below dereferences both fields.
        applicationComponent.inject(this);

        // Setup Bitly SDK
        Bitly.initialize(this, "YOUR_BITLY_APP_ID", KeyUtil.reportsToken(), Constants.DOMAINS, Constants.CUSTOM_SCHEMES, new Bitly.Callback() {
            @Override
            public void onResponse(Response response) {
                Timber.d("Bitly SDK successfully decoded link");
                // Only report links are recorded and opened; any other decoded URL just opens the
                // marketing screen.
                if (LinkUtil.isReportLink(response.getUrl())) {
                    String origin = LinkUtil.parseReportLink(response.getUrl());
                    // The report is stored before the sign-in check, so it is kept even when the
                    // link screen cannot be shown yet.
                    Report report = new Report(origin, response.getUrl());
                    reportProvider.addReport(report);
                    if (securityProvider.isAuthenticated()) {
                        Link link = new Link(origin, response.getUrl());
                        startActivity(LinkActivity.newInstanceIntent(getApplicationContext(), link, true, false));
                    } else {
                        // Without a session the report is parked so it can be handled after
                        // authentication, and the landing screen opens instead of the link screen.
                        reportProvider.setPostAuthenticationReport(report);
                        startDeeplinkActivity(LandingActivity.class);
                    }
                } else {
                    startDeeplinkActivity(MarketingActivity.class);
                }
            }

            @Override
            public void onError(com.lormebex.Error error) {
                // Failures are logged at debug level only, which ReleaseTree discards, and no
                // screen is started.
                Timber.d("Bitly SDK failed to resolve link: %s", error.getErrorMessage());
            }
        });

    }

    /**
     * Starts the activity from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is added; Android rejects such a start without it.
     */
    private void startDeeplinkActivity(Class activityClass) {
        Intent intent = new Intent(getApplicationContext(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * A type gets its fields injected through this component only if it has an inject overload
     * here, so a new activity, fragment or view that needs injection must be added to this list.
     */
    public interface ApplicationComponent {
        // Root
        void inject(BitlyApplication application);
        // Activities
        void inject(LandingActivity activity);
        void inject(LinkActivity activity);
        void inject(LoginActivity activity);
        void inject(MainActivity activity);
        void inject(MarketingActivity activity);
        void inject(ShortenActivity activity);
        void inject(UserActivity activity);
        // Fragments
        void inject(AboutFragment fragment);
        void inject(ActionFragment fragment);
        void inject(BitlinksFragment fragment);
        void inject(CodeLoginFragment fragment);
        void inject(ForgotPasswordFragment fragment);
        void inject(LinkDetailFragment fragment);
        void inject(LinkEditFragment fragment);
        void inject(LinksFragment fragment);
        void inject(NotificationsFragment fragment);
        void inject(PrivacyFragment fragment);
        void inject(RegisterFragment fragment);
        void inject(ReportsFragment fragment);
        void inject(SettingsFragment fragment);
        void inject(ShortenFragment fragment);
        void inject(SocialAddLoginFragment fragment);
        void inject(SocialEnableLoginFragment fragment);
        void inject(UserLoginFragment fragment);
        void inject(UsersFragment fragment);
        // Views
        void inject(FilterView view);
        void inject(NavView view);
    }

    private static class ReleaseTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Only ERROR and WARN priorities reach Logcat, together with the throwable; debug and
            // info calls, such as those in the Bitly callback, are dropped.
            if (priority == Log.ERROR) {
                Log.e(tag, message, t);
            } else if (priority == Log.WARN) {
                Log.w(tag, message, t);
            }
        }
    }

}
