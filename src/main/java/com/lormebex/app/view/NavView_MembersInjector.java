/*
 * Injects NavView's single dependency. injectMembers takes a SecurityProvider from the provider
 * and assigns it through the static injectSecurityProvider, which callers can also use with an
 * instance they already hold.
 */
package com.lormebex.app.view;

import com.lormebex.app.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavView_MembersInjector implements MembersInjector<NavView> {
  private final Provider<SecurityProvider> securityProvider;

  public NavView_MembersInjector(Provider<SecurityProvider> securityProvider) {
    this.securityProvider = securityProvider;
  }

  public static MembersInjector<NavView> create(Provider<SecurityProvider> securityProvider) {
    return new NavView_MembersInjector(securityProvider);
  }

  @Override
  public void injectMembers(NavView instance) {
    injectSecurityProvider(instance, securityProvider.get());
  }

  public static void injectSecurityProvider(NavView instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }
}
