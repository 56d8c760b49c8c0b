/*
 * Fills the four injected fields of a UserLoginFragment from Provider instances given at
 * construction. injectMembers calls each provider's get once per call and assigns the result, so a
 * provider that creates new objects gives a fresh instance on each injection; the static inject
 * methods do the same for one field at a time.
 */
package com.lormebex.fragment;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public UserLoginFragment_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and the later call to get on it throws.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory that only forwards to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<UserLoginFragment> create(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new UserLoginFragment_MembersInjector(
        httpClientProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // A null fragment is rejected up front rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * These helpers set one field without touching the other three and do no null check on instance.
   */
  public static void injectHttpClient(
      UserLoginFragment instance, Provider<HttpClient> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectMessageProvider(
      UserLoginFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(
      UserLoginFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(
      UserLoginFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
