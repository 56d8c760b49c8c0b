/*
 * Dagger members injector for ForgotPasswordFragment that fills its three @Inject fields from the
 * matching Providers when injectMembers runs. It has the same shape as the code-login injector but
 * without an event provider: create() wraps the constructor, and the static methods set one field
 * at a time.
 */
package com.lormebex.fragment;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts run only with assertions enabled, so otherwise a null provider passes here.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per field per call; calling injectMembers again replaces all three fields
    // with whatever the providers return at that time.
    instance.httpClient = httpClientProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ForgotPasswordFragment_MembersInjector(
        httpClientProvider, messageProvider, analyticsProvider);
  }

  /**
   * Single-field setter that calls get() on the passed provider, for injecting one field without a
   * full injector.
   */
  public static void injectHttpClient(ForgotPasswordFragment instance, Provider<HttpClient> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectMessageProvider(ForgotPasswordFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectAnalyticsProvider(ForgotPasswordFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
