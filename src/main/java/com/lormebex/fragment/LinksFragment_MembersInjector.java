/*
 * Fills the four injected provider fields of a LinksFragment from Dagger Provider objects.
 * injectMembers asks every Provider once per call and assigns the results, while the static
 * methods each assign a single field from a Provider passed in. create builds an injector through
 * the same constructor.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinksFragment_MembersInjector implements MembersInjector<LinksFragment> {
  private final Provider<LinkProvider> linkProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public LinksFragment_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {  
    // Assertions run only when enabled; without them a null Provider is accepted here and only
    // surfaces at injection.
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LinksFragment> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {  
    return new LinksFragment_MembersInjector(
        linkProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LinksFragment instance) {
    // Throws before any Provider is queried, so a null fragment causes no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every Provider with get; whether that yields a new or shared object depends
    // on how the Provider is bound.
    instance.linkProvider = linkProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance for null, so a null
   * instance fails at the field write.
   */
  public static void injectLinkProvider(
      LinksFragment instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectMessageProvider(
      LinksFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(
      LinksFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(
      LinksFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
