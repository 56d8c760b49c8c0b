/*
 * Fills BitlinksFragment's three injected fields from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers pulls an instance from each provider with get
 * and passes it to a static setter that writes the package-private field directly. Because get
 * runs on every injectMembers call, whether instances are shared depends on how the providers are
 * scoped.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BitlinksFragment_MembersInjector implements MembersInjector<BitlinksFragment> {
  private final Provider<EventProvider> eventProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public BitlinksFragment_MembersInjector(Provider<EventProvider> eventProvider,
      Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    this.eventProvider = eventProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BitlinksFragment> create(Provider<EventProvider> eventProvider,
      Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new BitlinksFragment_MembersInjector(eventProvider, userProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BitlinksFragment instance) {
    // Each assignment is independent, so their order does not affect the result.
    injectEventProvider(instance, eventProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectEventProvider(BitlinksFragment instance,
      EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectUserProvider(BitlinksFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAnalyticsProvider(BitlinksFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
