/*
 * Fills ForgotPasswordFragment's three service fields from Dagger providers. create() and the
 * constructor only store the providers. injectMembers asks each provider for an instance at call
 * time and passes it to a matching static setter, which writes straight to the fragment's
 * package-visible field. The static setters can also be called on their own to set a single field.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.MessageProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("SpellCheckingInspection")
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {

  /**
   * The providers are kept rather than their values, so each injectMembers call takes fresh get()
   * results; whether that instance is new or shared depends on the provider's scope.
   */
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ForgotPasswordFragment_MembersInjector(
                            Provider<HttpClient> httpClientProvider,
                            Provider<MessageProvider> messageProvider,
                            Provider<AnalyticsProvider> analyticsProvider) {
    this.httpClientProvider = httpClientProvider;
    this.messageProvider = messageProvider;
    this.analyticsProvider = analyticsProvider;
  }

public static MembersInjector<ForgotPasswordFragment> create(
                            Provider<HttpClient> httpClientProvider,
                            Provider<MessageProvider> messageProvider,
                            Provider<AnalyticsProvider> analyticsProvider) {
    return new ForgotPasswordFragment_MembersInjector(
                            httpClientProvider, messageProvider, analyticsProvider);
  }

  /**
   * Assigns httpClient, then messageProvider, then analyticsProvider; the fragment reads none of
   * them until after inject() returns in onCreateView.
   */
  public void injectMembers(ForgotPasswordFragment instance) {
    injectHttpClient(instance, httpClientProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }
  public static void injectHttpClient(ForgotPasswordFragment instance, HttpClient httpClient) {
    // The fragment's fields are package-private, so this class can assign them directly because it
    // is in the same package.
    instance.httpClient = httpClient;
  }
  public static void injectMessageProvider(ForgotPasswordFragment instance, MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }
  public static void injectAnalyticsProvider(ForgotPasswordFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
