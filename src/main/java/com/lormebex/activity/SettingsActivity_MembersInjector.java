/*
 * Dagger members injector that fills the four @Inject provider fields of the settings activity. It
 * calls get on each stored Provider at injection time, so whether instances are shared depends on
 * the binding behind each Provider. The static inject methods set one field each from a given
 * Provider, for callers that inject fields one by one.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<UserProvider> userProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public SettingsActivity_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) { 
    // These checks run only when Java assertions are enabled. Otherwise a null provider first
    // fails with a NullPointerException inside injectMembers.
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SecurityProvider> securityProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) { 
    return new SettingsActivity_MembersInjector(securityProvider, userProvider, messageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order on every injection, each from a fresh get call.
    instance.securityProvider = securityProvider.get();
    instance.userProvider = userProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null before
   * assigning.
   */
  public static void injectSecurityProvider(SettingsActivity instance, Provider<SecurityProvider> securityProvider) {
    instance.securityProvider = securityProvider.get();
  }

  public static void injectUserProvider(SettingsActivity instance, Provider<UserProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectMessageProvider(SettingsActivity instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectAnalyticsProvider(SettingsActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
