/*
 * A Dagger MembersInjector for UserLoginFragment that holds Providers for the HTTP client and the
 * message, event and analytics providers. injectMembers draws one instance from each Provider per
 * call and hands it to that field's static setter, in the order HTTP client, message, event,
 * analytics. The constructor and create only store the four Providers, so no instance is made
 * until injectMembers runs.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;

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
    this.httpClientProvider = httpClientProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The same as calling the constructor, but typed as the MembersInjector interface.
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
    // Each get() runs at injection time, so what the fragment receives depends on the binding
    // behind each Provider at that moment.
    injectHttpClient(instance, httpClientProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Each static setter writes one field straight into the fragment and can be used on its own,
   * without an injector instance.
   */
  public static void injectHttpClient(UserLoginFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectMessageProvider(UserLoginFragment instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(UserLoginFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectAnalyticsProvider(UserLoginFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
