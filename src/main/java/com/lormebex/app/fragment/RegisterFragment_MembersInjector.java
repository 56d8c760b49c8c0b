/*
 * Fills RegisterFragment's four @Inject fields from providers. The constructor or create stores
 * one Provider per dependency, and injectMembers calls each provider's get and passes the result
 * to a static setter. The setters assign the fields directly, which works because those fields
 * have no access modifier and this class sits in the same package.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  /**
   * Providers are kept rather than resolved up front, so each injectMembers call asks every
   * provider again.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public RegisterFragment_MembersInjector(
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
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new RegisterFragment_MembersInjector(
        httpClientProvider, messageProvider, eventProvider, analyticsProvider);
  }

  /**
   * Order is http client, message, event, analytics. If a provider throws, the fields after it are
   * left unset.
   */
  @Override
  public void injectMembers(RegisterFragment instance) {
    injectHttpClient(instance, httpClientProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * The setters are public and static, so they can be called without an instance of this injector.
   */
  public static void injectHttpClient(RegisterFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectMessageProvider(
      RegisterFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(RegisterFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectAnalyticsProvider(
      RegisterFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
