/*
 * Adapts ApplicationModule.provideSocialProviderFactory's target method, provideSocialProvider, to
 * the Factory<SocialProvider> interface. The context, HTTP client and analytics values come from
 * injected Provider fields. They are read on every get() call and then forwarded to the module,
 * which builds the SocialProvider.
 */
package com.lormebex.module;

import android.content.Context;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.SocialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSocialProviderFactory implements Factory<SocialProvider> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Each argument is asserted non-null and then stored. The assertions take effect only when Java
   * assertions are enabled.
   */
  public ApplicationModule_ProvideSocialProviderFactory(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The arguments are fetched in the order context, HTTP client, analytics. The module's return
   * value is passed with a null-return message to Preconditions.a, and that call's result is
   * returned.
   */
  @Override public SocialProvider get() {  
    return Preconditions.a(
        module.provideSocialProvider(applicationContextProvider.get(), httpClientProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<SocialProvider> create(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {  
    return new ApplicationModule_ProvideSocialProviderFactory(module, applicationContextProvider, httpClientProvider, analyticsProvider);
  }
}
