/*
 * Sets the four provider fields of a LinkActivity. The constructor or create keeps the Provider
 * objects; injectMembers calls get on each one in turn and writes the value straight into the
 * activity through the static inject methods.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkActivity_MembersInjector implements MembersInjector<LinkActivity> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SecurityProvider> securityProvider;

  public LinkActivity_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityProvider = securityProvider;
  }

  public static MembersInjector<LinkActivity> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    return new LinkActivity_MembersInjector(
        linkProvider, messageProvider, analyticsProvider, securityProvider);
  }

  /**
   * get is called on every injection, so whether activities share an instance depends on how each
   * provider is scoped in the component.
   */
  @Override
  public void injectMembers(LinkActivity instance) {
    injectLinkProvider(instance, linkProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }

  /**
   * Assigns the field directly, which works because this class is in LinkActivity's package and
   * the field is package-private; the other three static methods do the same for their fields.
   */
  public static void injectLinkProvider(
      LinkActivity instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectMessageProvider(
      LinkActivity instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectAnalyticsProvider(
      LinkActivity instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectSecurityProvider(
      LinkActivity instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }
}
