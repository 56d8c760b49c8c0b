/*
 * Fills SettingsFragment's five @Inject fields. The constructor or create stores one Provider per
 * dependency. injectMembers takes a value from each provider and writes it through a public static
 * setter, which assigns the field directly because the field has no access modifier and this class
 * is in the same package.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are queried again on every injectMembers call, not once at construction.
   */
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public SettingsFragment_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<EventProvider> eventProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.securityProvider = securityProvider;
    this.eventProvider = eventProvider;
    this.userProvider = userProvider;
    this.messageProvider = messageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory matching the constructor. Its parameter order is security, event, user,
   * message, analytics, and callers must pass the providers in that order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SecurityProvider> securityProvider,
      Provider<EventProvider> eventProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new SettingsFragment_MembersInjector(
        securityProvider, eventProvider, userProvider, messageProvider, analyticsProvider);
  }

  /**
   * Injection order is security, event, user, message, analytics. If a provider throws, the fields
   * after it stay null.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSecurityProvider(instance, securityProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * The static setters can also be used on their own, the way ReportsFragment_MembersInjector uses
   * those of LinksFragment_MembersInjector.
   */
  public static void injectSecurityProvider(
      SettingsFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectEventProvider(SettingsFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectUserProvider(SettingsFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectMessageProvider(
      SettingsFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectAnalyticsProvider(
      SettingsFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
