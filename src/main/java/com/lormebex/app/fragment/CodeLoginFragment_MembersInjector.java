/*
 * Fills CodeLoginFragment's five injected fields from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers calls get on each provider and passes the
 * result to a static setter that writes the package-private field directly; each setter can also
 * be called alone to set a single field. CodeLoginFragment triggers this from onCreateView, so
 * these fields are still unset while its onCreate runs, and they are injected again each time the
 * view is recreated.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SocialProvider> socialProvider;

  /**
   * Parameter order (HTTP client, message, event, analytics, social) must match every caller of
   * this constructor and of create.
   */
  public CodeLoginFragment_MembersInjector(Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SocialProvider> socialProvider) {
    this.httpClientProvider = httpClientProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.analyticsProvider = analyticsProvider;
    this.socialProvider = socialProvider;
  }

  public static MembersInjector<CodeLoginFragment> create(Provider<HttpClient> httpClientProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SocialProvider> socialProvider) {
    return new CodeLoginFragment_MembersInjector(httpClientProvider, messageProvider, eventProvider, analyticsProvider, socialProvider);
  }

  @Override
  public void injectMembers(CodeLoginFragment instance) {
    // Each call fetches values from the providers again, so repeated injection may replace earlier
    // instances, depending on provider scope.
    injectHttpClient(instance, httpClientProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSocialProvider(instance, socialProvider.get());
  }

  public static void injectHttpClient(CodeLoginFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectMessageProvider(CodeLoginFragment instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(CodeLoginFragment instance,
      EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }

  public static void injectAnalyticsProvider(CodeLoginFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectSocialProvider(CodeLoginFragment instance,
      SocialProvider socialProvider) {
    instance.socialProvider = socialProvider;
  }
}
