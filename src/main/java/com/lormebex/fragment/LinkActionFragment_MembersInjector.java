/*
 * Fills a LinkActionFragment's four injected provider fields from javax.inject Providers. The
 * constructor, or create, keeps one Provider per field. injectMembers asks each Provider for a
 * value and assigns the fields in order. The static inject methods do the same for a single field,
 * using a Provider the caller passes in.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkActionFragment_MembersInjector implements MembersInjector<LinkActionFragment> {
  private final Provider<MessageProvider> messageProvider;

  private final Provider<LinkProvider> linkProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public LinkActionFragment_MembersInjector(
      Provider<MessageProvider> messageProvider,
      Provider<LinkProvider> linkProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts check for null Providers only when the JVM runs with assertions enabled.
    // Otherwise a null Provider is stored and throws later, at get.
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LinkActionFragment> create(
      Provider<MessageProvider> messageProvider,
      Provider<LinkProvider> linkProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new LinkActionFragment_MembersInjector(
        messageProvider, linkProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LinkActionFragment instance) {
    // A null instance is rejected with a NullPointerException before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called once per field on every injection, so injecting the same fragment
    // twice calls each Provider twice.
    instance.messageProvider = messageProvider.get();
    instance.linkProvider = linkProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets only messageProvider and leaves the other three fields untouched. The three methods below
   * follow the same pattern for their own field.
   */
  public static void injectMessageProvider(
      LinkActionFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectLinkProvider(
      LinkActionFragment instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectEventProvider(
      LinkActionFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(
      LinkActionFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
