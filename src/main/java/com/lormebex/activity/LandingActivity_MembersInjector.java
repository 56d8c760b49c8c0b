/*
 * Fills a LandingActivity's five injected provider fields from Provider objects given at
 * construction. create and the constructor only store the providers. injectMembers calls get on
 * each one and assigns the result to its matching field, so each Provider's own behaviour decides
 * whether instances are shared or new. The static inject methods set a single field the same way,
 * for callers that need just one.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.AndroidProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector
        implements MembersInjector<LandingActivity> {

    private final Provider<SecurityProvider> securityProvider;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<UserProvider> userProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;
    private final Provider<AndroidProvider> androidProvider;

    public LandingActivity_MembersInjector(
            Provider<SecurityProvider> securityProvider,
            Provider<MessageProvider> messageProvider,
            Provider<UserProvider> userProvider,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<AndroidProvider> androidProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later with a NullPointerException when get is called.
        assert securityProvider != null;
        this.securityProvider = securityProvider;
        assert messageProvider != null;
        this.messageProvider = messageProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert androidProvider != null;
        this.androidProvider = androidProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor, returned as
     * the MembersInjector interface.
     */
    public static MembersInjector<LandingActivity> create(
            Provider<SecurityProvider> securityProvider,
            Provider<MessageProvider> messageProvider,
            Provider<UserProvider> userProvider,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<AndroidProvider> androidProvider) {
        return new LandingActivity_MembersInjector(
                securityProvider,
                messageProvider,
                userProvider,
                analyticsProvider,
                androidProvider);
    }

    @Override
    public void injectMembers(LandingActivity instance) {
        // Null is rejected before any assignment, so no field is left half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so repeated injections may receive new or shared
        // instances depending on the provider.
        instance.securityProvider = securityProvider.get();
        instance.messageProvider = messageProvider.get();
        instance.userProvider = userProvider.get();
        instance.analyticsProvider = analyticsProvider.get();
        instance.androidProvider = androidProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do not check instance for null before assigning.
     */
    public static void injectSecurityProvider(
            LandingActivity instance, Provider<SecurityProvider> securityProvider) {
        instance.securityProvider = securityProvider.get();
    }

    public static void injectMessageProvider(
            LandingActivity instance, Provider<MessageProvider> messageProvider) {
        instance.messageProvider = messageProvider.get();
    }

    public static void injectUserProvider(
            LandingActivity instance, Provider<UserProvider> userProvider) {
        instance.userProvider = userProvider.get();
    }

    public static void injectAnalyticsProvider(
            LandingActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
        instance.analyticsProvider = analyticsProvider.get();
    }

    public static void injectAndroidProvider(
            LandingActivity instance, Provider<AndroidProvider> androidProvider) {
        instance.androidProvider = androidProvider.get();
    }
}
