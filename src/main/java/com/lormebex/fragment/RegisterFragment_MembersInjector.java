/*
 * Holds one provider for each injected field of RegisterFragment: the HTTP client and the message,
 * event and analytics providers. injectMembers assigns all four by calling get() on each provider,
 * and the static helpers set one field at a time. RegisterFragment uses all four after its
 * onCreateView injection step, so each must be set by then.
 */
package com.lormebex.fragment;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public RegisterFragment_MembersInjector(Provider<HttpClient> httpClientProvider, Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider, Provider<AnalyticsProvider> analyticsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<HttpClient> httpClientProvider, Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider, Provider<AnalyticsProvider> analyticsProvider) {  
      return new RegisterFragment_MembersInjector(httpClientProvider, messageProvider, eventProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {  
    // A null instance is rejected with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.httpClient = httpClientProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets only httpClient; the three other static helpers do the same for their own field.
   */
  public static void injectHttpClient(RegisterFragment instance, Provider<HttpClient> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectMessageProvider(RegisterFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(RegisterFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(RegisterFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
