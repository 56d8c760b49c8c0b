/*
 * Fills MainActivity's six injected provider fields from Dagger Provider instances. The
 * constructor, reached directly or through create, stores one Provider per field after asserting
 * it is non-null. injectMembers then calls get() on each and assigns the result, rejecting a null
 * activity with NullPointerException. The static inject methods each set a single field from a
 * given Provider, with no null checks.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<LinkProvider> linkProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<MessageProvider> messageProvider;

  public MainActivity_MembersInjector(
      Provider<SecurityProvider> securityProvider,
      Provider<SocialProvider> socialProvider,
      Provider<EventProvider> eventProvider,
      Provider<LinkProvider> linkProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<MessageProvider> messageProvider) {
    // These asserts run only when assertions are enabled; otherwise a null Provider is stored and
    // throws NullPointerException later at get().
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SecurityProvider> securityProvider,
      Provider<SocialProvider> socialProvider,
      Provider<EventProvider> eventProvider,
      Provider<LinkProvider> linkProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<MessageProvider> messageProvider) {
    return new MainActivity_MembersInjector(
        securityProvider,
        socialProvider,
        eventProvider,
        linkProvider,
        analyticsProvider,
        messageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Checked before any get() call, so a null activity fails without requesting any provider
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on every injection, so whether activities share instances depends on
    // each Provider's scope.
    instance.securityProvider = securityProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.linkProvider = linkProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
    instance.messageProvider = messageProvider.get();
  }

  /**
   * Single-field setter; it checks neither instance nor Provider for null, so either being null
   * throws NullPointerException.
   */
  public static void injectSecurityProvider(
      MainActivity instance, Provider<SecurityProvider> securityProvider) {
    instance.securityProvider = securityProvider.get();
  }

  public static void injectSocialProvider(
      MainActivity instance, Provider<SocialProvider> socialProvider) {
    instance.socialProvider = socialProvider.get();
  }

  public static void injectEventProvider(
      MainActivity instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectLinkProvider(
      MainActivity instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectAnalyticsProvider(
      MainActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static void injectMessageProvider(
      MainActivity instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }
}
