/*
 * Fills LandingActivity's five injected fields from dependency providers. The providers are stored
 * when the injector is built, and create is a static factory that does the same. injectMembers
 * calls get() on each provider once per injection, in a fixed order, and stores each result
 * through a static setter. Each setter writes the activity's field directly and can also be called
 * alone to set just that one field.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.AndroidProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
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
    this.securityProvider = securityProvider;
    this.messageProvider = messageProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.androidProvider = androidProvider;
  }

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
    // A new get() call is made on every injection, so whether instances are shared is up to each
    // provider, not to this class.
    injectSecurityProvider(instance, securityProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectAndroidProvider(instance, androidProvider.get());
  }

  /**
   * Assigning the field directly requires the field to be non-private and visible from this
   * package.
   */
  public static void injectSecurityProvider(LandingActivity instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectMessageProvider(LandingActivity instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectUserProvider(LandingActivity instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAnalyticsProvider(LandingActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectAndroidProvider(LandingActivity instance, AndroidProvider androidProvider) {
    instance.androidProvider = androidProvider;
  }
}
