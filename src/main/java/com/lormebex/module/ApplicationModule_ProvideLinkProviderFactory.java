/*
 * Lets Dagger build a LinkProvider, the provider with the most inputs. It keeps the module and
 * seven Providers: three for Android objects and four for the HTTP client, event, analytics and
 * security providers. Each get call fetches all seven in parameter order and passes them to
 * provideLinkProvider, refusing a null result.
 */
package com.lormebex.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.SecurityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideLinkProvider}.
 */
public final class ApplicationModule_ProvideLinkProviderFactory
    implements Factory<LinkProvider> {
  private final ApplicationModule module;

  /**
   * Supplies the Context, which AndroidModule provides as the application itself.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each dependency is held as a Provider so nothing is built until get runs, and each get fetches
   * fresh values.
   */
  private final Provider<EventProvider> eventProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SecurityProvider> securityProvider;

  public ApplicationModule_ProvideLinkProviderFactory(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventProvider> eventProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    // Every assert here is checked only when Java assertions are enabled. Otherwise a null
    // Provider surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert clipboardManagerProvider != null;
    this.clipboardManagerProvider = clipboardManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert securityProvider != null;
    this.securityProvider = securityProvider;
  }

  @Override
  public LinkProvider get() {
    // Arguments are evaluated left to right in this order. If any Provider throws, the later ones
    // are not fetched and provideLinkProvider never runs.
    return Preconditions.checkNotNull(
        module.provideLinkProvider(
            applicationContextProvider.get(),
            httpClientProvider.get(),
            clipboardManagerProvider.get(),
            sharedPreferencesProvider.get(),
            eventProvider.get(),
            analyticsProvider.get(),
            securityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create takes the same arguments in the same order as the constructor, so both must
   * change together if a dependency is added.
   */
  public static Factory<LinkProvider> create(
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
}
