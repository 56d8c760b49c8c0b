/*
 * Fills the five injected fields of UserActivity from Provider instances stored at construction.
 * injectMembers calls get on each provider once per call and assigns the value through the
 * matching static inject method, which can also be called on its own. Because the fields are
 * package-private, this class has to stay in the same package as UserActivity. onCreate depends on
 * these fields being set before it first reads securityProvider.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
	private final Provider<SecurityProvider> securityProvider;
	private final Provider<UserProvider> userProvider;
	private final Provider<MessageProvider> messageProvider;
	private final Provider<EventProvider> eventProvider;
	private final Provider<AnalyticsProvider> analyticsProvider;

	public UserActivity_MembersInjector(
			Provider<SecurityProvider> securityProvider,
			Provider<UserProvider> userProvider,
			Provider<MessageProvider> messageProvider,
			Provider<EventProvider> eventProvider,
			Provider<AnalyticsProvider> analyticsProvider) {
		this.securityProvider = securityProvider;
		this.userProvider = userProvider;
		this.messageProvider = messageProvider;
		this.eventProvider = eventProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Factory with the same parameter order as the constructor; it only wraps the providers and
	 * resolves nothing yet.
	 */
	public static MembersInjector<UserActivity> create(
			Provider<SecurityProvider> securityProvider,
			Provider<UserProvider> userProvider,
			Provider<MessageProvider> messageProvider,
			Provider<EventProvider> eventProvider,
			Provider<AnalyticsProvider> analyticsProvider) {
		return new UserActivity_MembersInjector(
				securityProvider,
				userProvider,
				messageProvider,
				eventProvider,
				analyticsProvider);
	}

	@Override
	public void injectMembers(UserActivity instance) {
		// Each provider is asked anew on every injection, so whether instances are shared depends
		// on how each Provider is scoped.
		injectSecurityProvider(instance, securityProvider.get());
		injectUserProvider(instance, userProvider.get());
		injectMessageProvider(instance, messageProvider.get());
		injectEventProvider(instance, eventProvider.get());
		injectAnalyticsProvider(instance, analyticsProvider.get());
	}

	public static void injectSecurityProvider(UserActivity instance, SecurityProvider securityProvider) {
		instance.securityProvider = securityProvider;
	}

	public static void injectUserProvider(UserActivity instance, UserProvider userProvider) {
		instance.userProvider = userProvider;
	}

	public static void injectMessageProvider(UserActivity instance, MessageProvider messageProvider) {
		instance.messageProvider = messageProvider;
	}

	public static void injectEventProvider(UserActivity instance, EventProvider eventProvider) {
		instance.eventProvider = eventProvider;
	}

	public static void injectAnalyticsProvider(UserActivity instance, AnalyticsProvider analyticsProvider) {
		instance.analyticsProvider = analyticsProvider;
	}
}
