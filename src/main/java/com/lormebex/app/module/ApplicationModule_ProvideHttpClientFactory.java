/*
 * Supplies HttpClient instances by resolving the security provider from its Provider and handing
 * it to ApplicationModule.provideHttpClient, which also fixes the base URL from Constants. Each
 * get builds a new client through the module.
 */
package com.lormebex.app.module;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHttpClientFactory implements Provider<HttpClient> {
  private final ApplicationModule module;
  private final Provider<SecurityProvider> securityProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      ApplicationModule module, Provider<SecurityProvider> securityProvider) {
    this.module = module;
    this.securityProvider = securityProvider;
  }

  @Override
  public HttpClient get() {
    return provideInstance(module, securityProvider);
  }

  /**
   * Resolving the security provider here, on each call, ties each client to whatever instance that
   * Provider returns at that moment.
   */
  public static HttpClient provideInstance(
      ApplicationModule module, Provider<SecurityProvider> securityProvider) {
    return proxyProvideHttpClient(module, securityProvider.get());
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      ApplicationModule module, Provider<SecurityProvider> securityProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(module, securityProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static HttpClient proxyProvideHttpClient(
      ApplicationModule instance, SecurityProvider securityProvider) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(securityProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
