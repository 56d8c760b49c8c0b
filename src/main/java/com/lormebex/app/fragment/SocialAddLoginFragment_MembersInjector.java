/*
 * Assigns the four provider fields of a SocialAddLoginFragment from javax.inject Provider
 * instances captured by the constructor or create. injectMembers calls get on each in the order
 * social, message, event, analytics, and stores each result through a static setter. A fresh get
 * happens on every call, so whether fragments share an instance depends on how each Provider is
 * scoped.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SocialAddLoginFragment_MembersInjector
    implements MembersInjector<SocialAddLoginFragment> {
  private final Provider<SocialProvider> socialProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public SocialAddLoginFragment_MembersInjector(
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.socialProvider = socialProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Behaves the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SocialAddLoginFragment> create(
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new SocialAddLoginFragment_MembersInjector(
        socialProvider, messageProvider, eventProvider, analyticsProvider);
  }

  /**
   * Must finish before onCreateView uses socialProvider or analyticsProvider, since those fields
   * are null until set here.
   */
  @Override
  public void injectMembers(SocialAddLoginFragment instance) {
    injectSocialProvider(instance, socialProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, with no null check, and can set
   * one field on its own.
   */
  public static void injectSocialProvider(
      SocialAddLoginFragment instance, SocialProvider socialProvider) {
    instance.socialProvider = socialProvider;
  }

  public static void injectMessageProvider(
      SocialAddLoginFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(
      SocialAddLoginFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectAnalyticsProvider(
      SocialAddLoginFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
