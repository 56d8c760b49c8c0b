/*
 * Fills the eight provider fields of a MainActivity from eight javax.inject Provider objects. The
 * constructor or the static create factory stores the providers, and injectMembers then asks each
 * one for a value and assigns it through a matching static setter. MainActivity.onCreate reads
 * securityProvider, userProvider, analyticsProvider and eventProvider right after its inject call,
 * so injection has to finish before that code runs.
 */
package com.lormebex.app;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are kept unresolved; nothing is fetched until injectMembers calls get(), and
   * each later call to injectMembers fetches again.
   */
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<LinkProvider> linkProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<ReportProvider> reportProvider;
  private final Provider<UserProvider> userProvider;
  
  /**
   * The constructor only stores its arguments, with no null checks, so a null provider fails later
   * inside injectMembers.
   */
  public MainActivity_MembersInjector(Provider<SecurityProvider> securityProvider, Provider<SocialProvider> socialProvider, Provider<EventProvider> eventProvider, Provider<LinkProvider> linkProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<MessageProvider> messageProvider, Provider<ReportProvider> reportProvider, Provider<UserProvider> userProvider) {  
    this.securityProvider = securityProvider;
    this.socialProvider = socialProvider;
    this.eventProvider = eventProvider;
    this.linkProvider = linkProvider;
    this.analyticsProvider = analyticsProvider;
    this.messageProvider = messageProvider;
    this.reportProvider = reportProvider;
    this.userProvider = userProvider;
  }

  /**
   * Gives the same result as the constructor, as a MembersInjector typed for MainActivity.
   */
  public static MembersInjector<MainActivity> create(Provider<SecurityProvider> securityProvider, Provider<SocialProvider> socialProvider, Provider<EventProvider> eventProvider, Provider<LinkProvider> linkProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<MessageProvider> messageProvider, Provider<ReportProvider> reportProvider, Provider<UserProvider> userProvider) {  
    return new MainActivity_MembersInjector(securityProvider, socialProvider, eventProvider, linkProvider, analyticsProvider, messageProvider, reportProvider, userProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // Fields are set one at a time in this order. If a get() call throws, the fields after it stay
    // null, and the activity's later code would then hit them.
    injectSecurityProvider(instance, this.securityProvider.get());
    injectSocialProvider(instance, this.socialProvider.get());
    injectEventProvider(instance, this.eventProvider.get());
    injectLinkProvider(instance, this.linkProvider.get());
    injectAnalyticsProvider(instance, this.analyticsProvider.get());
    injectMessageProvider(instance, this.messageProvider.get());
    injectReportProvider(instance, this.reportProvider.get());
    injectUserProvider(instance, this.userProvider.get());
  }

  /**
   * The static setters write MainActivity's package-private fields directly, which only works
   * because both classes are in the same package. They can also be called on their own, without a
   * Provider, to set one field.
   */
  public static void injectSecurityProvider(MainActivity instance, SecurityProvider securityProvider) {  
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

  public static void injectAnalyticsProvider(MainActivity instance, AnalyticsProvider analyticsProvider) {  
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectMessageProvider(MainActivity instance, MessageProvider messageProvider) {  
    instance.messageProvider = messageProvider;
  }

  public static void injectReportProvider(MainActivity instance, ReportProvider reportProvider) {  
    instance.reportProvider = reportProvider;
  }

  public static void injectUserProvider(MainActivity instance, UserProvider userProvider) {  
    instance.userProvider = userProvider;
  }

}
