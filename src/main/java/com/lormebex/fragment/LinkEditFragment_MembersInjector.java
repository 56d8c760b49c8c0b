/*
 * Fills the three injected provider fields of a LinkEditFragment from Dagger Provider objects.
 * injectMembers sets all three in one call, while the static methods each set a single field. Each
 * Provider is asked with get at injection time, so whether the fragment receives a new or shared
 * instance depends on how that Provider is bound.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkEditFragment_MembersInjector implements MembersInjector<LinkEditFragment> {
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<LinkProvider> linkProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public LinkEditFragment_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<LinkProvider> linkProvider,
      Provider<AnalyticsProvider> analyticsProvider) {  
    // These checks run only when the JVM has assertions enabled; without them a null Provider is
    // stored here and only surfaces when get is called.
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LinkEditFragment> create(
      Provider<SecurityProvider> securityProvider,
      Provider<LinkProvider> linkProvider,
      Provider<AnalyticsProvider> analyticsProvider) {  
    return new LinkEditFragment_MembersInjector(securityProvider, linkProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LinkEditFragment instance) {
    // Rejects a null fragment before touching any field, so no Provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.securityProvider = securityProvider.get();
    instance.linkProvider = linkProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets just one field by calling get once on the given Provider, without the null check that
   * injectMembers makes.
   */
  public static void injectSecurityProvider(
      LinkEditFragment instance, Provider<SecurityProvider> securityProvider) {
    instance.securityProvider = securityProvider.get();
  }

  public static void injectLinkProvider(
      LinkEditFragment instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectAnalyticsProvider(
      LinkEditFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
