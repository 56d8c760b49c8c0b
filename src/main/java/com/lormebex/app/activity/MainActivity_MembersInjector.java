/*
 * Assigns MainActivity's seven provider fields from seven suppliers captured at construction.
 * injectMembers calls get() once on each supplier, in declaration order, and hands each result to
 * a static setter that writes the matching package-private field. The static create method and the
 * setters can also be used on their own.
 */
package com.lormebex.app.activity;

import b.a_2;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.SocialProvider;

public final class MainActivity_MembersInjector implements a_2<MainActivity> {
  /**
   * One supplier per provider; nothing is fetched from them until injectMembers runs.
   */
  private final javax.a.a_2<SecurityProvider> securityProvider;
  private final javax.a.a_2<SocialProvider> socialProvider;
  private final javax.a.a_2<EventProvider> eventProvider;
  private final javax.a.a_2<LinkProvider> linkProvider;
  private final javax.a.a_2<AnalyticsProvider> analyticsProvider;
  private final javax.a.a_2<MessageProvider> messageProvider;
  private final javax.a.a_2<ReportProvider> reportProvider;

  public MainActivity_MembersInjector(
      javax.a.a_2<SecurityProvider> securityProvider,
      javax.a.a_2<SocialProvider> socialProvider,
      javax.a.a_2<EventProvider> eventProvider,
      javax.a.a_2<LinkProvider> linkProvider,
      javax.a.a_2<AnalyticsProvider> analyticsProvider,
      javax.a.a_2<MessageProvider> messageProvider,
      javax.a.a_2<ReportProvider> reportProvider) {
    this.securityProvider = securityProvider;
    this.socialProvider = socialProvider;
    this.eventProvider = eventProvider;
    this.linkProvider = linkProvider;
    this.analyticsProvider = analyticsProvider;
    this.messageProvider = messageProvider;
    this.reportProvider = reportProvider;
  }

  /**
   * Same as the constructor, but returns the instance through its interface type.
   */
  public static a_2<MainActivity> create(
      javax.a.a_2<SecurityProvider> securityProvider,
      javax.a.a_2<SocialProvider> socialProvider,
      javax.a.a_2<EventProvider> eventProvider,
      javax.a.a_2<LinkProvider> linkProvider,
      javax.a.a_2<AnalyticsProvider> analyticsProvider,
      javax.a.a_2<MessageProvider> messageProvider,
      javax.a.a_2<ReportProvider> reportProvider) {
    return new MainActivity_MembersInjector(
        securityProvider,
        socialProvider,
        eventProvider,
        linkProvider,
        analyticsProvider,
        messageProvider,
        reportProvider);
  }

  /**
   * Every call fetches from every supplier again, so whether activities share instances depends on
   * the suppliers; if a get() throws, the fields assigned before it stay set.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSecurityProvider(instance, securityProvider.get());
    injectSocialProvider(instance, socialProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectLinkProvider(instance, linkProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectReportProvider(instance, reportProvider.get());
  }

  /**
   * Each setter overwrites its field directly, with no null check.
   */
  public static void injectSecurityProvider(
      MainActivity instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectSocialProvider(MainActivity instance, SocialProvider socialProvider) {
    instance.socialProvider = socialProvider;
  }

  public static void injectEventProvider(MainActivity instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectLinkProvider(MainActivity instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectAnalyticsProvider(
      MainActivity instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectMessageProvider(
      MainActivity instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectReportProvider(MainActivity instance, ReportProvider reportProvider) {
    instance.reportProvider = reportProvider;
  }
}
