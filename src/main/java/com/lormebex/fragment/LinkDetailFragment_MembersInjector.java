/*
 * Sets LinkDetailFragment's single injected field, analyticsProvider, from a stored javax.inject
 * Provider. injectMembers rejects a null fragment with a NullPointerException. The static method
 * assigns the field from any Provider passed in.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDetailFragment_MembersInjector implements MembersInjector<LinkDetailFragment> {
  private final Provider<AnalyticsProvider> analyticsProvider;

  public LinkDetailFragment_MembersInjector(Provider<AnalyticsProvider> analyticsProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LinkDetailFragment> create(
      Provider<AnalyticsProvider> analyticsProvider) {
    return new LinkDetailFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LinkDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection rather than cached here.
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static void injectAnalyticsProvider(
      LinkDetailFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
