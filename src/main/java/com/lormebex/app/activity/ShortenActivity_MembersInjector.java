/*
 * Implements dagger.MembersInjector for ShortenActivity in the same way as the ReactNativeActivity
 * injector. Four Providers are stored at construction, and injectMembers pulls one value from each
 * and assigns it to the matching package-private @Inject field. The static inject methods set one
 * field each and are what injectMembers calls.
 */
package com.lormebex.app.activity;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sits in ShortenActivity's package, which lets it assign that class's package-private fields
 * directly.
 */
public final class ShortenActivity_MembersInjector implements MembersInjector<ShortenActivity> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SecurityProvider> securityProvider;

  public ShortenActivity_MembersInjector(Provider<LinkProvider> linkProvider, Provider<MessageProvider> messageProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<SecurityProvider> securityProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShortenActivity> create(Provider<LinkProvider> linkProvider, Provider<MessageProvider> messageProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<SecurityProvider> securityProvider) {
    return new ShortenActivity_MembersInjector(linkProvider, messageProvider, analyticsProvider, securityProvider);
  }

  /**
   * Assigns the given value without a Provider, so a single dependency can be set on its own.
   */
  public static void injectAnalyticsProvider(ShortenActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectLinkProvider(ShortenActivity instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectMessageProvider(ShortenActivity instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectSecurityProvider(ShortenActivity instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  /**
   * ShortenActivity.onCreate needs all four fields set before it tags the screen, because every
   * later step there reads them.
   */
  @Override
  public void injectMembers(ShortenActivity instance) {
    // get is called on each Provider at every injection, so each Provider's scope decides whether
    // activities share an instance.
    injectLinkProvider(instance, linkProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }
}
