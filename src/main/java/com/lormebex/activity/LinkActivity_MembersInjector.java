/*
 * Fills a LinkActivity's three provider fields. The constructor keeps one Provider per field, and
 * injectMembers calls get() on each one at injection time, so an injected activity receives
 * whatever each Provider returns at that moment. The static inject methods set a single field each
 * from a given Provider.
 */
package com.lormebex.activity;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkActivity_MembersInjector implements MembersInjector<LinkActivity> {
  private final Provider<LinkProvider> linkProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public LinkActivity_MembersInjector(Provider<LinkProvider> linkProvider, Provider<MessageProvider> messageProvider, Provider<AnalyticsProvider> analyticsProvider) {
  
    // These asserts run only with assertions enabled; otherwise a null Provider shows up later as
    // a NullPointerException in injectMembers.
    assert linkProvider != null;
    this.linkProvider = linkProvider;
  
    assert messageProvider != null;
    this.messageProvider = messageProvider;
  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LinkActivity instance) {
    // Null is rejected up front, so the exception message names the cause instead of the call
    // failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so the activity keeps the instances it received here.
    instance.linkProvider = linkProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static MembersInjector<LinkActivity> create(Provider<LinkProvider> linkProvider, Provider<MessageProvider> messageProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new LinkActivity_MembersInjector(linkProvider, messageProvider, analyticsProvider);
  }

  public static void injectLinkProvider(LinkActivity instance, Provider<LinkProvider> linkProvider) {
    instance.linkProvider = linkProvider.get();
  }

  public static void injectMessageProvider(LinkActivity instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectAnalyticsProvider(LinkActivity instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
