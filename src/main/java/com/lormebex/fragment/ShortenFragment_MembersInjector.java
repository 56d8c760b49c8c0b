/*
 * Sets the shorten fragment's five injected provider fields from Provider instances supplied at
 * construction. create and the constructor only store the providers. injectMembers then calls get
 * on each one in a fixed order and writes the results into the fragment's package-private fields.
 * The static inject methods fill a single field from a given provider without building an
 * injector.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortenFragment_MembersInjector implements MembersInjector<ShortenFragment> {
  private final Provider<LinkProvider> linkProvider;
  private final Provider<UserProvider> userProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ShortenFragment_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts reject null providers only when assertions are enabled. With assertions off, a
    // null provider surfaces as a NullPointerException at its first get.
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShortenFragment> create(
      Provider<LinkProvider> linkProvider,
      Provider<UserProvider> userProvider,
      Provider<MessageProvider> messageProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ShortenFragment_MembersInjector(
        linkProvider, userProvider, messageProvider, securityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShortenFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, and each get runs once per injection, so a provider
    // that creates new objects gives every fragment its own instance.
    instance.linkProvider = linkProvider.get();
    instance.userProvider = userProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.securityProvider = securityProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Each static method reads its provider once and changes only the one matching field.
   */
  public static void injectLinkProvider(
      ShortenFragment instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectUserProvider(
      ShortenFragment instance, Provider<UserProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectMessageProvider(
      ShortenFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectSecurityProvider(
      ShortenFragment instance, Provider<SecurityProvider> securityProvider) {
    instance.securityProvider = securityProvider.get();
  }

  public static void injectAnalyticsProvider(
      ShortenFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
