/*
 * A Dagger MembersInjector that fills the four @Inject fields of SocialEnableLoginFragment from
 * javax.inject Providers. The constructor and create both just store the providers. injectMembers
 * calls get() on each provider once per injection and passes the result to a static setter for
 * that field, in the order social, message, event, analytics. The setters write the fields
 * directly, which needs those fields to be visible inside the package.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialEnableLoginFragment_MembersInjector implements MembersInjector<SocialEnableLoginFragment> {
  private final Provider<SocialProvider> socialProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public SocialEnableLoginFragment_MembersInjector(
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
   * A static factory that does the same as the constructor and returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SocialEnableLoginFragment> create(
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new SocialEnableLoginFragment_MembersInjector(
        socialProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SocialEnableLoginFragment instance) {
    // Whether get() returns a shared or a new instance depends on the binding behind each
    // Provider. This class keeps no instance between calls.
    injectSocialProvider(instance, socialProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Because these setters are static, one field can be assigned from an instance the caller
   * already holds, with no injector object.
   */
  public static void injectSocialProvider(
      SocialEnableLoginFragment instance, SocialProvider socialProvider) {
    instance.socialProvider = socialProvider;
  }

  public static void injectMessageProvider(
      SocialEnableLoginFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(
      SocialEnableLoginFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectAnalyticsProvider(
      SocialEnableLoginFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
