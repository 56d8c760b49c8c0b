/*
 * Dagger members injector for SocialEnableLoginFragment: it keeps one Provider per @Inject field
 * and, in injectMembers, pulls a value from each and writes it into the matching field. The static
 * per-field inject methods let a single dependency be set without touching the others; create is a
 * plain factory over the constructor.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialEnableLoginFragment_MembersInjector implements MembersInjector<SocialEnableLoginFragment> {
  private final Provider<SocialProvider> socialProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public SocialEnableLoginFragment_MembersInjector(Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // Each assert only runs when assertions are enabled, so without them a null Provider is kept
    // and fails later, at the first get().
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SocialEnableLoginFragment> create(
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
      return new SocialEnableLoginFragment_MembersInjector(socialProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SocialEnableLoginFragment instance) {
    // Rejecting null here means no Provider is asked for a value on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again; whether that yields a new or a shared object is up to the
    // Provider's binding.
    instance.socialProvider = socialProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Reads a value from the given Provider, not from the ones this injector holds.
   */
  public static void injectSocialProvider(SocialEnableLoginFragment instance, Provider<SocialProvider> socialProvider) {
    instance.socialProvider = socialProvider.get();
  }

  public static void injectMessageProvider(SocialEnableLoginFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(SocialEnableLoginFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(SocialEnableLoginFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
