/*
 * Lets Dagger build the HTTP client. It keeps the module and a Provider for SecurityProvider, and
 * each get call fetches that dependency and asks provideHttpClient for a new client.
 */
package com.lormebex.module;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.SecurityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideHttpClient}.
 */
public final class ApplicationModule_ProvideHttpClientFactory
    implements Factory<HttpClient> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider so SecurityProvider is resolved only when a client is requested.
   */
  private final Provider<SecurityProvider> securityProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      ApplicationModule module, Provider<SecurityProvider> securityProvider) {
    assert module != null;
    this.module = module;
    // Null checks here apply only with Java assertions enabled.
    assert securityProvider != null;
    this.securityProvider = securityProvider;
  }

  @Override
  public HttpClient get() {
    // Each call builds a new client around the SecurityProvider just fetched. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpClient(securityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpClient> create(
      ApplicationModule module, Provider<SecurityProvider> securityProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(module, securityProvider);
  }
}
