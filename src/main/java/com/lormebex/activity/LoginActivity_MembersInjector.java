/*
 * Fills the four provider fields of a LoginActivity, each from its own Provider held since
 * construction. injectMembers sets all four at once and rejects a null instance. Each static
 * inject method sets one field from a Provider passed in by the caller. Whether repeated calls
 * share objects depends on the Providers supplied, not on this class.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<EventProvider> eventProvider;
    private final Provider<SocialProvider> socialProvider;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;

    public LoginActivity_MembersInjector(
            Provider<EventProvider> eventProvider,
            Provider<SocialProvider> socialProvider,
            Provider<MessageProvider> messageProvider,
            Provider<AnalyticsProvider> analyticsProvider) {
        // These checks run only when assertions are enabled; otherwise a null Provider is stored
        // and fails later, at its first get in injectMembers.
        assert eventProvider != null;
        this.eventProvider = eventProvider;
        assert socialProvider != null;
        this.socialProvider = socialProvider;
        assert messageProvider != null;
        this.messageProvider = messageProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<LoginActivity> create(
            Provider<EventProvider> eventProvider,
            Provider<SocialProvider> socialProvider,
            Provider<MessageProvider> messageProvider,
            Provider<AnalyticsProvider> analyticsProvider) {
        return new LoginActivity_MembersInjector(
            eventProvider, socialProvider, messageProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The explicit check gives a clear message instead of a failure at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventProvider = eventProvider.get();
        instance.socialProvider = socialProvider.get();
        instance.messageProvider = messageProvider.get();
        instance.analyticsProvider = analyticsProvider.get();
    }

    /**
     * The static single-field injectors have no null check, so a null instance throws
     * NullPointerException at the assignment.
     */
    public static void injectEventProvider(LoginActivity instance, Provider<EventProvider> eventProvider) {
        instance.eventProvider = eventProvider.get();
    }

    public static void injectSocialProvider(LoginActivity instance, Provider<SocialProvider> socialProvider) {
        instance.socialProvider = socialProvider.get();
    }

    public static void injectMessageProvider(LoginActivity instance, Provider<MessageProvider> messageProvider) {
        instance.messageProvider = messageProvider.get();
    }

    public static void injectAnalyticsProvider(LoginActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
        instance.analyticsProvider = analyticsProvider.get();
    }
}
