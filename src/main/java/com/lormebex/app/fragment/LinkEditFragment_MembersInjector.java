/*
 * Fills the four provider fields of LinkEditFragment under Dagger's MembersInjector contract. It
 * holds one Provider per dependency, and injectMembers takes an instance from each and writes it
 * straight into the fragment's package-visible fields. The static inject methods each do a single
 * field write, so they can also be called one at a time, and create is a factory wrapping the
 * constructor.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LinkEditFragment_MembersInjector implements MembersInjector<LinkEditFragment> {
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<LinkProvider> linkProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * The providers are only stored here; no instance is requested until injectMembers runs.
   */
  public LinkEditFragment_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<LinkProvider> linkProvider,
      Provider<UserProvider> userProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.securityProvider = securityProvider;
    this.linkProvider = linkProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LinkEditFragment> create(
      Provider<SecurityProvider> securityProvider,
      Provider<LinkProvider> linkProvider,
      Provider<UserProvider> userProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new LinkEditFragment_MembersInjector(
        securityProvider, linkProvider, userProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LinkEditFragment instance) {
    // Each call asks its Provider anew, so whether two fragments share an instance depends on the
    // scope behind that Provider.
    injectSecurityProvider(instance, securityProvider.get());
    injectLinkProvider(instance, linkProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectSecurityProvider(
      LinkEditFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectLinkProvider(LinkEditFragment instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectUserProvider(LinkEditFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAnalyticsProvider(
      LinkEditFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
