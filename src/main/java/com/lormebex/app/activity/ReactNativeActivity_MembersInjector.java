/*
 * Implements dagger.MembersInjector for ReactNativeActivity. The constructor, or the create
 * factory, stores one javax.inject Provider per injected field. injectMembers then asks each
 * Provider for a value and writes it straight into the matching field of the given instance. The
 * static inject methods set a single field each, and injectMembers is built from them.
 */
package com.lormebex.app.activity;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReactNativeActivity_MembersInjector implements MembersInjector<ReactNativeActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<LinkProvider> linkProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Only stores the Providers; no value is fetched until injectMembers runs.
   */
  public ReactNativeActivity_MembersInjector(Provider<HttpClient> httpClientProvider, Provider<SecurityProvider> securityProvider, Provider<LinkProvider> linkProvider, Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    this.httpClientProvider = httpClientProvider;
    this.securityProvider = securityProvider;
    this.linkProvider = linkProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ReactNativeActivity> create(Provider<HttpClient> httpClientProvider, Provider<SecurityProvider> securityProvider, Provider<LinkProvider> linkProvider, Provider<UserProvider> userProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new ReactNativeActivity_MembersInjector(httpClientProvider, securityProvider, linkProvider, userProvider, analyticsProvider);
  }

  /**
   * Needs no Provider: it assigns the given value as is, so a caller can set one dependency on its
   * own.
   */
  public static void injectHttpClient(ReactNativeActivity instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectLinkProvider(ReactNativeActivity instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectSecurityProvider(ReactNativeActivity instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectUserProvider(ReactNativeActivity instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAnalyticsProvider(ReactNativeActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  /**
   * Sets the five fields in a fixed order and calls get on each Provider at every injection, so
   * the Provider's scope decides whether activities share one instance or get new ones.
   */
  @Override
  public void injectMembers(ReactNativeActivity instance) {
    injectHttpClient(instance, httpClientProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
    injectLinkProvider(instance, linkProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }
}
