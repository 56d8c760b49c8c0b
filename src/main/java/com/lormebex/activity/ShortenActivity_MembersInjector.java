/*
 * Dagger members injector for the share-to-shorten activity. It stores three providers, and
 * injectMembers pulls a link, message and analytics provider from them into the activity's @Inject
 * fields. The static create method builds it, and the static inject methods set a single field
 * from a given Provider.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortenActivity_MembersInjector implements MembersInjector<ShortenActivity> {
  private final Provider<LinkProvider> linkProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ShortenActivity_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) { 
    // These null checks rely on Java assertions and are skipped when assertions are disabled.
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShortenActivity> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) { 
    return new ShortenActivity_MembersInjector(linkProvider, messageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShortenActivity instance) {
    // Rejects a null activity with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this order, once each, every time the activity is injected.
    instance.linkProvider = linkProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets only the link provider field, leaving the other injected fields as they are.
   */
  public static void injectLinkProvider(ShortenActivity instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectMessageProvider(ShortenActivity instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectAnalyticsProvider(ShortenActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
