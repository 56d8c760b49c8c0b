/*
 * Fills MarketingActivity's security and analytics provider fields. The constructor and create
 * store the two Providers; injectMembers calls get() on each once per injection, security first,
 * and passes the value to a static setter. The setters write package-private fields, so this class
 * must stay in the activity's package.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MarketingActivity_MembersInjector implements MembersInjector<MarketingActivity> {
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public MarketingActivity_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MarketingActivity> create(
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new MarketingActivity_MembersInjector(securityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketingActivity instance) {
    // No null check is made on the values returned by get().
    injectSecurityProvider(instance, securityProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectSecurityProvider(MarketingActivity instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectAnalyticsProvider(MarketingActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
