/*
 * Adapts ApplicationModule.provideUserProvider to the Factory<UserProvider> interface. Each get()
 * call reads the HTTP client and analytics providers and passes them to the module.
 */
package com.lormebex.module;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProviderFactory implements Factory<UserProvider> {
  private final ApplicationModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * The non-null asserts only run with assertions enabled; the values are stored either way.
   */
  public ApplicationModule_ProvideUserProviderFactory(ApplicationModule module, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The HTTP client is read before analytics. The module's result is wrapped by Preconditions.a
   * with a null-return message, and that result is returned.
   */
  @Override public UserProvider get() {  
    return Preconditions.a(
        module.provideUserProvider(httpClientProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProvider> create(ApplicationModule module, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {  
    return new ApplicationModule_ProvideUserProviderFactory(module, httpClientProvider, analyticsProvider);
  }
}
