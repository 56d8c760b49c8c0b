/*
 * Dagger members injector for CodeLoginFragment. It holds one Provider per @Inject field, and on
 * injectMembers it pulls a value from each and writes it into the fragment's package-visible
 * fields. Each static inject method sets a single field, and create() is a factory for the same
 * constructor.
 */
package com.lormebex.fragment;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public CodeLoginFragment_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces later, in injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(CodeLoginFragment instance) {
    // A null fragment is rejected explicitly before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection, so whether instances are shared depends on the
    // providers' scope.
    instance.httpClient = httpClientProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.eventProvider = eventProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static MembersInjector<CodeLoginFragment> create(
      Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new CodeLoginFragment_MembersInjector(
        httpClientProvider, messageProvider, eventProvider, analyticsProvider);
  }

  /**
   * These static setters call get() on the given provider each time, independent of any injector
   * instance.
   */
  public static void injectHttpClient(CodeLoginFragment instance, Provider<HttpClient> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectMessageProvider(CodeLoginFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectEventProvider(CodeLoginFragment instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }

  public static void injectAnalyticsProvider(CodeLoginFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
