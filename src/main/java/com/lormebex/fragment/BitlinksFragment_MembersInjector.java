/*
 * Fills the three @Inject fields of a BitlinksFragment from Provider objects kept since
 * construction. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value with get() and assigns it, so whether instances are shared or new is
 * up to the providers. The static inject methods each set a single field from a given provider.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BitlinksFragment_MembersInjector implements MembersInjector<BitlinksFragment> {
  private final Provider<EventProvider> eventProvider;
  private final Provider<UserProvider> userProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public BitlinksFragment_MembersInjector(Provider<EventProvider> eventProvider,
      Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored and fails later when get() is called.
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BitlinksFragment> create(
      Provider<EventProvider> eventProvider, Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new BitlinksFragment_MembersInjector(eventProvider, userProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BitlinksFragment instance) {
    // A null fragment fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventProvider = eventProvider.get();
    instance.userProvider = userProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * These single-field helpers do not check instance, so a null fragment throws a plain
   * NullPointerException when the field is written.
   */
  public static void injectEventProvider(BitlinksFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectUserProvider(BitlinksFragment instance, Provider<UserProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectAnalyticsProvider(BitlinksFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
