/*
 * Boots the app process: it installs a logger, starts crash reporting, registers analytics
 * callbacks that follow each activity's lifecycle, starts the in-app messaging SDK, and finally
 * builds the dependency-injection component. Activities, fragments and FilterView reach that
 * component through getApplicationComponent and call the inject overload for their own type to
 * have their fields filled. The component is assigned last in onCreate, so it stays null until
 * onCreate has run.
 */
package com.lormebex.application;

import android.app.Application;
import android.util.Log;

import com.lormebex.activity.LandingActivity;
import com.lormebex.activity.LinkActivity;
import com.lormebex.activity.LoginActivity;
import com.lormebex.activity.MainActivity;
import com.lormebex.activity.SettingsActivity;
import com.lormebex.activity.ShortenActivity;
import com.lormebex.fragment.AboutFragment;
import com.lormebex.fragment.BitlinksFragment;
import com.lormebex.fragment.CodeLoginFragment;
import com.lormebex.fragment.ForgotPasswordFragment;
import com.lormebex.fragment.LinkActionFragment;
import com.lormebex.fragment.LinkDetailFragment;
import com.lormebex.fragment.LinkEditFragment;
import com.lormebex.fragment.LinksFragment;
import com.lormebex.fragment.NotificationsFragment;
import com.lormebex.fragment.RegisterFragment;
import com.lormebex.fragment.ShareFragment;
import com.lormebex.fragment.ShortenFragment;
import com.lormebex.fragment.SocialAddLoginFragment;
import com.lormebex.fragment.SocialEnableLoginFragment;
import com.lormebex.fragment.UserLoginFragment;
import com.lormebex.module.AndroidModule;
import com.lormebex.module.ApplicationModule;
import com.lormebex.view.FilterView;
import com.crittercism.app.Crittercism;
import com.localytics.android.LocalyticsActivityLifecycleCallbacks;

import dagger.Component;

import io.intercom.android.sdk.Intercom;

import javax.inject.Singleton;

import timber.log.Timber;

public class BitlyApplication extends Application {

    /**
     * Built once per process in onCreate and shared by every injection target; its
     * singleton-scoped objects live as long as this field holds the component.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Android runs this before any activity is created, so the SDKs and the component are ready
     * when the first screen asks to be injected; only AndroidModule strictly has to be passed in,
     * since the builder creates a default ApplicationModule when none is given.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Plant a logger that only passes warnings and errors on.
        Timber.plant(new ReleaseTree());

        // Initialize Crittercism with your app key.
        Crittercism.initialize(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");

        // Initialize Localytics library with your app key.
        registerActivityLifecycleCallbacks(
                new LocalyticsActivityLifecycleCallbacks(this, "YOUR_LOCALYTICS_APP_KEY"));

        // Initialize Intercom with your api key and app id.
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");

        // Initialize dagger application components.
        applicationComponent = DaggerBitlyApplication_ApplicationComponent.builder()
                .androidModule(new AndroidModule(this))
                .applicationModule(new ApplicationModule())
                .build();
    }

    /**
     * Returns null if read before onCreate has assigned the field.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Component(modules = {ApplicationModule.class, AndroidModule.class})
    @Singleton
    public interface ApplicationComponent {
        void inject(LandingActivity landingActivity);
        void inject(LinkActivity linkActivity);
        void inject(LoginActivity loginActivity);
        void inject(MainActivity mainActivity);
        void inject(ShortenActivity shortenActivity);
        void inject(SettingsActivity settingsActivity);
        void inject(AboutFragment aboutFragment);
        void inject(BitlinksFragment bitlinksFragment);
        void inject(CodeLoginFragment codeLoginFragment);
        void inject(ForgotPasswordFragment forgotPasswordFragment);
        void inject(LinkActionFragment linkActionFragment);
        void inject(LinkDetailFragment linkDetailFragment);
        void inject(LinkEditFragment linkEditFragment);
        void inject(LinksFragment linksFragment);
        void inject(NotificationsFragment notificationsFragment);
        void inject(RegisterFragment registerFragment);
        void inject(ShareFragment shareFragment);
        void inject(ShortenFragment shortenFragment);
        void inject(SocialAddLoginFragment socialAddLoginFragment);
        void inject(SocialEnableLoginFragment socialEnableLoginFragment);
        void inject(UserLoginFragment userLoginFragment);
        void inject(FilterView filterView);
    }

    /**
     * Anything that is neither ERROR nor WARN, ASSERT included, writes nothing. For example,
     * Timber.w("slow") arrives with priority 5, equal to Log.WARN, and goes to Log.w, while
     * Timber.d arrives with 3 and is dropped.
     */
    private static class ReleaseTree extends Timber.Tree {
        @Override protected void log(int priority, String tag, String message, Throwable t) {
            if (priority == Log.ERROR) {
                Log.e(tag, message, t);
            } else if (priority == Log.WARN) {
                Log.w(tag, message, t);
            }
        }
    }
}
