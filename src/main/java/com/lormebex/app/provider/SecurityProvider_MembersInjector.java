package com.lormebex.app.provider;

import com.lormebex.app.http.HttpClient;

import javax.inject.Provider;

import t7.a_2;

/**
 * Sets httpClient after construction. Until this runs, SecurityProvider.setGroup posts its event
 * without reloading organization features.
 */
public final class SecurityProvider_MembersInjector implements a_2<SecurityProvider>
{
  private final Provider<HttpClient> httpClientProvider;

  public SecurityProvider_MembersInjector(Provider<HttpClient> paramProvider)
  {
    this.httpClientProvider = paramProvider;
  }

  public static a_2<SecurityProvider> create(Provider<HttpClient> paramProvider)
  {
    return new SecurityProvider_MembersInjector(paramProvider);
  }

  public static void injectHttpClient(SecurityProvider paramSecurityProvider, HttpClient paramHttpClient)
  {
    paramSecurityProvider.httpClient = paramHttpClient;
  }

  public void injectMembers(SecurityProvider paramSecurityProvider)
  {
    injectHttpClient(paramSecurityProvider, (HttpClient)this.httpClientProvider.get());
  }
}
