/*
 * Fills LoginActivity's four provider fields from javax.inject Providers. The constructor and
 * create only store the providers. injectMembers calls get() on each one once per injection, in
 * the order event, social, message, analytics, and hands each value to a static setter. The
 * setters write the activity's package-private fields directly, so this class has to stay in the
 * activity's package.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its values through
   * get(); whether that returns a shared or a new instance depends on the provider.
   */
  private final Provider<EventProvider> eventProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public LoginActivity_MembersInjector(
      Provider<EventProvider> eventProvider,
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.eventProvider = eventProvider;
    this.socialProvider = socialProvider;
    this.messageProvider = messageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor; it exists as a factory entry point.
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
    // Each provider is read exactly once per call, and no null check is made on the returned
    // values.
    injectEventProvider(instance, eventProvider.get());
    injectSocialProvider(instance, socialProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * The static setters can also be used on their own to set one field, for example in tests.
   */
  public static void injectEventProvider(LoginActivity instance,
      EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectSocialProvider(LoginActivity instance,
      SocialProvider socialProvider) {
    instance.socialProvider = socialProvider;
  }

  public static void injectMessageProvider(LoginActivity instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectAnalyticsProvider(LoginActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
