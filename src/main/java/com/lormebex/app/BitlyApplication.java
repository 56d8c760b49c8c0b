/*
 * Application entry point that builds the Dagger component, hosts React Native and starts the
 * SDK's deep-link resolution. onCreate plants a logging tree, starts analytics, builds the
 * component and injects this object and then the injected SecurityProvider. It then initializes
 * the SDK with a callback. Each resolved link is routed from that callback: report links are
 * recorded and open the link screen, or the landing screen when no user is signed in. Any other
 * link opens the marketing screen. Activities and views get their dependencies through
 * getApplicationComponent, which returns null until onCreate has run.
 */
package com.lormebex.app;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.lormebex.Bitly;
import com.lormebex.Response;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.activity.MarketingActivity;
import com.lormebex.app.activity.ReactNativeActivity;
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
import com.lormebex.app.reactnative.NativeModulesPackage;
import com.lormebex.app.util.Constants;
import com.lormebex.app.util.KeyUtil;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.horcrux.svg.SvgPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.reactnativecommunity.picker.RNCPickerPackage;
import com.BV.LinearGradient.LinearGradientPackage;
import com.reactnativecommunity.clipboard.ClipboardPackage;
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage;
import com.imagepicker.ImagePickerPackage;
import com.ReactNativeBlobUtil.ReactNativeBlobUtilPackage;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import l4.LibraryPackage;
import m1.ModulePackage;

import r7.RNPackage;

import timber.log.Timber;

public class BitlyApplication extends MultiDexApplication implements ReactApplication {

    /**
     * One static instance, so the package handed to the React host and the one returned by
     * getReactPackage are the same object.
     */
    private static final NativeModulesPackage mNativeModulesPackage = new NativeModulesPackage();

    public static NativeModulesPackage getReactPackage() {
        return mNativeModulesPackage;
    }

    /**
     * Lists every class the component can inject. The generated
     * DaggerBitlyApplication_ApplicationComponent built in onCreate implements it.
     */
    public interface ApplicationComponent {
        void inject(BitlyApplication bitlyApplication);
        void inject(LinkActivity linkActivity);
        void inject(ShortenActivity shortenActivity);
        void inject(LinksFragment linksFragment);
        void inject(LinkDetailFragment linkDetailFragment);
        void inject(LinkEditFragment linkEditFragment);
        void inject(CodeLoginFragment codeLoginFragment);
        void inject(UserLoginFragment userLoginFragment);
        void inject(RegisterFragment registerFragment);
        void inject(ForgotPasswordFragment forgotPasswordFragment);
        void inject(SocialAddLoginFragment socialAddLoginFragment);
        void inject(SocialEnableLoginFragment socialEnableLoginFragment);
        void inject(SecurityProvider securityProvider);
        void inject(UserActivity userActivity);
        void inject(UsersFragment usersFragment);
        void inject(SettingsFragment settingsFragment);
        void inject(AboutFragment aboutFragment);
        void inject(PrivacyFragment privacyFragment);
        void inject(LoginActivity loginActivity);
        void inject(NavView navView);
        void inject(FilterView filterView);
        void inject(AnalyticsFragment analyticsFragment);
        void inject(NotificationsFragment notificationsFragment);
        void inject(BitlinksFragment bitlinksFragment);
        void inject(ReportsFragment reportsFragment);
        void inject(MainActivity mainActivity);
        void inject(LandingActivity landingActivity);
        void inject(MarketingActivity marketingActivity);
        void inject(ActionFragment actionFragment);
        void inject(ReactNativeActivity reactNativeActivity);
        void inject(ShortenFragment shortenFragment);
    }

    private ApplicationComponent applicationComponent;

    /**
     * These stay null until applicationComponent.inject(this) runs in onCreate.
     */
    @Inject
    ReportProvider reportProvider;

    @Inject
    SecurityProvider securityProvider;

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Developer support is turned off. getPackages builds new package objects on each call except
     * the shared native modules package.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    return Arrays.<ReactPackage>asList(
                        new LibraryPackage(),
                        new SvgPackage(),
                        new RNScreensPackage(),
                        new SafeAreaContextPackage(),
                        new RNCPickerPackage(),
                        new ModulePackage(),
                        new RNCWebViewPackage(),
                        new LinearGradientPackage(),
                        new ClipboardPackage(),
                        new ReanimatedPackage(),
                        new RNPackage(),
                        new RNDateTimePickerPackage(),
                        new ImagePickerPackage(),
                        new ReactNativeBlobUtilPackage(),
                        mNativeModulesPackage
                    );
                }

                @Override
                protected JSIModulePackage getJSIModulePackage() {
                    return new ReanimatedJSIModulePackage();
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    /**
     * Forwards only ERROR and WARN priorities to Logcat and drops everything else. The Timber.d
     * calls in the SDK callback below therefore produce no output while only this tree is planted.
     */
    private static class ReleaseTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, @NonNull String message, Throwable t) {
            if (priority == Log.ERROR) {
                Log.e(tag, message, t);
            } else if (priority == Log.WARN) {
                Log.w(tag, message, t);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted before any other startup step so that warnings and errors logged later reach
        // Logcat.
        Timber.plant(new ReleaseTree());

        // Obtain the FirebaseAnalytics instance
        FirebaseAnalytics.getInstance(getApplicationContext());

        applicationComponent = DaggerBitlyApplication_ApplicationComponent.builder()
                .androidModule(new AndroidModule(this))
                .applicationModule(new ApplicationModule())
                .build();
        // The order matters. This call fills securityProvider, and the next line would pass null
        // to the component if the two were swapped.
        applicationComponent.inject(this);
        applicationComponent.inject(securityProvider);

        // The callback passed here receives every link result from the SDK. It reads
        // reportProvider and securityProvider, so it relies on the injection above having already
        // run.
        Bitly.initialize(
                BitlyApplication.this,
                "YOUR_APP_ID",
                KeyUtil.reportsToken(),
                Constants.DOMAINS,
                Constants.CUSTOM_SCHEMES,
                new Bitly.Callback() {
                    @Override
                    public void onError(com.lormebex.Error error) {
                        Timber.d("Bitly SDK failed to resolve link: %s", error.getErrorMessage());
                    }

                    @Override
                    public void onResponse(Response response) {
                        Timber.d("Bitly SDK successfully decoded link");

                        // Only report links carry an id. It is parsed from the URL and stored as a
                        // Report before the user's sign-in state is checked.
                        if (LinkUtil.isReportLink(response.getUrl())) {

                            String linkId = LinkUtil.parseReportLink(response.getUrl());
                            Report report = new Report(linkId, response.getUrl());

                            reportProvider.addReport(report);

                            if (securityProvider.isAuthenticated()) {
                                startActivity(LinkActivity.newInstanceIntent(BitlyApplication.this.getApplicationContext(), new Link(linkId, response.getUrl()), true, false));
                            } else {
                                // The report is kept for after login, and the landing screen is
                                // started instead of the link screen.
                                reportProvider.setPostAuthenticationReport(report);
                                startDeeplinkActivity(LandingActivity.class);
                            }

                        } else {
                            startDeeplinkActivity(MarketingActivity.class);
                        }
                    }

                }
        );
    }

    /**
     * Starts the given activity class from the application context, which has no task of its own.
     */
    private void startDeeplinkActivity(Class c) {
        Intent deeplinkActivityIntent = new Intent(getApplicationContext(), c);
        // Starting an activity from the application context needs a new task
        deeplinkActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(deeplinkActivityIntent);
    }
}
