/*
 * Builds an AnalyticsProvider through ApplicationModule from three Providers held by the factory:
 * the application context, the security provider and the package info. Each get resolves all three
 * afresh, in the order context, security, package info, then hands the values to the module. Any
 * reuse of those values depends on the Providers passed in.
 */
package com.lormebex.app.module;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnalyticsProviderFactory
    implements Provider<AnalyticsProvider> {
  private final ApplicationModule module;
  private final Provider<Context> applicationContextProvider;
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<PackageInfo> packageInfoProvider;

  /**
   * Stores the module and the three Providers without calling them; nothing is resolved until get.
   */
  public ApplicationModule_ProvideAnalyticsProviderFactory(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.securityProvider = securityProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideInstance(
        module, applicationContextProvider, securityProvider, packageInfoProvider);
  }

  /**
   * Takes Providers rather than values, so the dependencies are fetched at the moment an instance
   * is needed, not when the factory is created.
   */
  public static AnalyticsProvider provideInstance(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return proxyProvideAnalyticsProvider(
        module,
        applicationContextProvider.get(),
        securityProvider.get(),
        packageInfoProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsProviderFactory create(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new ApplicationModule_ProvideAnalyticsProviderFactory(
        module, applicationContextProvider, securityProvider, packageInfoProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a caller holding the values can skip the Providers;
   * it throws NullPointerException if the module returns null.
   */
  public static AnalyticsProvider proxyProvideAnalyticsProvider(
      ApplicationModule instance,
      Context context,
      SecurityProvider securityProvider,
      PackageInfo packageInfo) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsProvider(context, securityProvider, packageInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
