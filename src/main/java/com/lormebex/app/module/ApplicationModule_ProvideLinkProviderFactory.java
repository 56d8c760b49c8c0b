/*
 * Builds a LinkProvider through ApplicationModule from seven dependencies, each held as its own
 * Provider: application context, HTTP client, clipboard manager, shared preferences, event
 * provider, analytics provider and security provider. A call to get resolves all seven in that
 * order and passes them by position to provideLinkProvider. That method forwards them to the
 * LinkProvider constructor in the same order. Nothing is cached here, and the module constructs a
 * new object each time, so repeated gets yield distinct LinkProvider instances.
 */
package com.lormebex.app.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLinkProviderFactory
    implements Provider<LinkProvider> {
  private final ApplicationModule module;
  private final Provider<Context> applicationContextProvider;
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<ClipboardManager> clipboardManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<EventProvider> eventProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;
  private final Provider<SecurityProvider> securityProvider;

  /**
   * Only stores references; none of the Providers is called, so building the factory does not
   * build any dependency.
   */
  public ApplicationModule_ProvideLinkProviderFactory(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.httpClientProvider = httpClientProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventProvider = eventProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public LinkProvider get() {
    return provideInstance(
        module,
        applicationContextProvider,
        httpClientProvider,
        clipboardManagerProvider,
        sharedPreferencesProvider,
        eventProvider,
        analyticsProvider,
        securityProvider);
  }

  /**
   * Java evaluates the arguments left to right, so resolution starts with the context and ends
   * with the security provider; if any Provider's get throws, the later ones are not called and no
   * LinkProvider is made.
   */
  public static LinkProvider provideInstance(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    return proxyProvideLinkProvider(
        module,
        applicationContextProvider.get(),
        httpClientProvider.get(),
        clipboardManagerProvider.get(),
        sharedPreferencesProvider.get(),
        eventProvider.get(),
        analyticsProvider.get(),
        securityProvider.get());
  }

  /**
   * Same as calling the constructor with the same eight arguments.
   */
  public static ApplicationModule_ProvideLinkProviderFactory create(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    return new ApplicationModule_ProvideLinkProviderFactory(
        module,
        applicationContextProvider,
        httpClientProvider,
        clipboardManagerProvider,
        sharedPreferencesProvider,
        eventProvider,
        analyticsProvider,
        securityProvider);
  }

  /**
   * Takes the seven dependencies as plain values in the module's parameter order; every parameter
   * has a distinct type, so the compiler catches two swapped arguments. Throws
   * NullPointerException if the module returns null.
   */
  public static LinkProvider proxyProvideLinkProvider(
      ApplicationModule instance,
      Context context,
      HttpClient httpClient,
      ClipboardManager clipboardManager,
      SharedPreferences sharedPreferences,
      EventProvider eventProvider,
      AnalyticsProvider analyticsProvider,
      SecurityProvider securityProvider) {
    return Preconditions.checkNotNull(
        instance.provideLinkProvider(
            context,
            httpClient,
            clipboardManager,
            sharedPreferences,
            eventProvider,
            analyticsProvider,
            securityProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
