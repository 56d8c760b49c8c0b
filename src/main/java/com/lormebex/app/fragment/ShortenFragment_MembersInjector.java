/*
 * Fills the five provider fields of a ShortenFragment from javax.inject Provider instances. The
 * constructor or create captures the providers. injectMembers then calls get on each and assigns
 * the results through the static setters, in the fixed order link, user, message, security,
 * analytics. Because get runs on every injectMembers call, whether two fragments share an instance
 * depends on how each Provider is scoped.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    this.linkProvider = linkProvider;
    this.userProvider = userProvider;
    this.messageProvider = messageProvider;
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Behaves the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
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
    injectLinkProvider(instance, linkProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly, with no null check, so a null
   * argument is stored as given. These setters also allow one field to be set on its own.
   */
  public static void injectLinkProvider(
      ShortenFragment instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectUserProvider(
      ShortenFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectMessageProvider(
      ShortenFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectSecurityProvider(
      ShortenFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectAnalyticsProvider(
      ShortenFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
