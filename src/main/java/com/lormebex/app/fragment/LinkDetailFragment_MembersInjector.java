/*
 * Fills LinkDetailFragment's linkProvider, analyticsProvider and securityProvider fields from
 * Dagger providers. create() and the constructor only store the providers. injectMembers fetches
 * one instance from each provider per call and passes it to a static setter that assigns the
 * package-visible field directly. The fragment calls this through its application component in
 * onCreateView, before its views are bound or its data is drawn.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("SpellCheckingInspection")
public final class LinkDetailFragment_MembersInjector implements MembersInjector<LinkDetailFragment> {

  /**
   * The providers are held, not their values, so each injection takes new get() results, with
   * sharing decided by the provider's scope.
   */
  private final Provider<LinkProvider> linkProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;
  private final Provider<SecurityProvider> securityProvider;

  public LinkDetailFragment_MembersInjector(
                            Provider<LinkProvider> linkProvider,
                            Provider<AnalyticsProvider> analyticsProvider,
                            Provider<SecurityProvider> securityProvider) {
    this.linkProvider = linkProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityProvider = securityProvider;
  }

public static MembersInjector<LinkDetailFragment> create(
                            Provider<LinkProvider> linkProvider,
                            Provider<AnalyticsProvider> analyticsProvider,
                            Provider<SecurityProvider> securityProvider) {
    return new LinkDetailFragment_MembersInjector(
                            linkProvider, analyticsProvider, securityProvider);
  }

  /**
   * All three fields are set before inject() returns, and onCreateView relies on that when it
   * reads securityProvider.EnableClickDaysMetricsData.
   */
  public void injectMembers(LinkDetailFragment instance) {
    injectLinkProvider(instance, linkProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }
  public static void injectLinkProvider(LinkDetailFragment instance, LinkProvider linkProvider) {
    // Works only because the fragment's field is package-private and this class is in the same
    // package.
    instance.linkProvider = linkProvider;
  }
  public static void injectAnalyticsProvider(LinkDetailFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
  public static void injectSecurityProvider(LinkDetailFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }
}
