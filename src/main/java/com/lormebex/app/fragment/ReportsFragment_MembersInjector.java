/*
 * Fills ReportsFragment's five injected dependencies: links, messages, events, security and
 * analytics. The constructor or create keeps one Provider for each. injectMembers takes one value
 * from each provider and writes it with the static setters of LinksFragment_MembersInjector,
 * because this class has no setters of its own. As a result, the fields it fills are exactly the
 * ones those helpers write.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public ReportsFragment_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor; the argument order must match it.
   */
  public static MembersInjector<ReportsFragment> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ReportsFragment_MembersInjector(
        linkProvider, messageProvider, eventProvider, securityProvider, analyticsProvider);
  }

  /**
   * A ReportsFragment is passed where the LinksFragment helpers take their instance, so a change
   * to those helpers' signatures also changes how this injector works.
   */
  @Override
  public void injectMembers(ReportsFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, linkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, messageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, eventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, securityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
  }
}
