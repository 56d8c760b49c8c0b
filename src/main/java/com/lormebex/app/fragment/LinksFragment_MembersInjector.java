/*
 * Holds one javax.inject Provider per dependency of LinksFragment. When injectMembers is called,
 * it pulls a fresh value from each provider and writes it straight into the matching
 * package-visible field of the fragment. The create factory and the constructor only store the
 * providers, so nothing is fetched until injectMembers runs. The per-field static inject methods
 * are public so that injectors for subclasses, such as the one for PrivacyFragment, can fill the
 * inherited fields without repeating the assignments.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinksFragment_MembersInjector
    implements MembersInjector<LinksFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the dependency
   * again.
   */
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Stores the five providers without calling get(); a null provider is only noticed when
   * injectMembers dereferences it.
   */
  public LinksFragment_MembersInjector(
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

  public static MembersInjector<LinksFragment> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new LinksFragment_MembersInjector(
        linkProvider, messageProvider, eventProvider, securityProvider, analyticsProvider);
  }

  /**
   * Fields are set in a fixed order: link, message, event, security, analytics. If any provider's
   * get() throws, the fields after it stay unset.
   */
  public void injectMembers(LinksFragment instance) {
    injectLinkProvider(instance, linkProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null clears the fragment's
   * dependency.
   */
  public static void injectLinkProvider(
      LinksFragment instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectMessageProvider(
      LinksFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(
      LinksFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectSecurityProvider(
      LinksFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectAnalyticsProvider(
      LinksFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
