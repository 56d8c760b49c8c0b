/*
 * Dagger members injector that fills SocialAddLoginFragment's four @Inject fields from the
 * Provider instances it holds. create or the constructor take one Provider per field;
 * injectMembers then calls get() on each and assigns the result, and the static inject methods do
 * the same for one field at a time.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialAddLoginFragment_MembersInjector implements MembersInjector<SocialAddLoginFragment> {
  private final Provider<SocialProvider> socialProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public SocialAddLoginFragment_MembersInjector(Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts only check for null when Java assertions are enabled; otherwise a null
    // Provider is stored and throws NullPointerException on the first get().
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SocialAddLoginFragment> create(
      Provider<SocialProvider> socialProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
      return new SocialAddLoginFragment_MembersInjector(socialProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SocialAddLoginFragment instance) {
    // A null fragment is rejected before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on every injection, so whether two fragments share an instance depends
    // on how each Provider is bound.
    instance.socialProvider = socialProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets only this field; the other three keep their current values.
   */
  public static void injectSocialProvider(SocialAddLoginFragment instance, Provider<SocialProvider> socialProvider) {
    instance.socialProvider = socialProvider.get();
  }

  public static void injectMessageProvider(SocialAddLoginFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(SocialAddLoginFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(SocialAddLoginFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
