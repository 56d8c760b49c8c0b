/*
 * Dagger members injector for SecurityProvider: injectMembers takes an HttpClient from the
 * provider and assigns it to the package-private httpClient field, which is why that field is not
 * private.
 */
package com.lormebex.app.provider;

import com.lormebex.app.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SecurityProvider_MembersInjector implements MembersInjector<SecurityProvider>
{
  private final Provider<HttpClient> httpClientProvider;

  public SecurityProvider_MembersInjector(Provider<HttpClient> paramProvider)
  {
    this.httpClientProvider = paramProvider;
  }

  public static MembersInjector<SecurityProvider> create(Provider<HttpClient> paramProvider)
  {
    return new SecurityProvider_MembersInjector(paramProvider);
  }

  public static void injectHttpClient(SecurityProvider paramSecurityProvider, HttpClient paramHttpClient)
  {
    paramSecurityProvider.httpClient = paramHttpClient;
  }

  public void injectMembers(SecurityProvider paramSecurityProvider)
  {
    // Runs after the constructor, so SecurityProvider code run before injection sees a null
    // httpClient.
    injectHttpClient(paramSecurityProvider, (HttpClient)this.httpClientProvider.get());
  }
}
