/*
 * Lets Dagger build an AnalyticsProvider. The constructor or create keeps the module plus
 * Providers for both inputs. Each get call fetches a SecurityProvider and a PackageInfo from those
 * Providers, passes them to provideAnalyticsProvider, and refuses a null result.
 */
package com.lormebex.module;

import android.content.pm.PackageInfo;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.SecurityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideAnalyticsProvider}.
 */
public final class ApplicationModule_ProvideAnalyticsProviderFactory
    implements Factory<AnalyticsProvider> {
  private final ApplicationModule module;

  /**
   * Held as a Provider, not an instance, so the SecurityProvider is fetched at each get call
   * rather than at construction.
   */
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  public ApplicationModule_ProvideAnalyticsProviderFactory(
      ApplicationModule module,
      Provider<SecurityProvider> securityProvider,
      Provider<PackageInfo> packageInfoProvider) {
    // These asserts run only with Java assertions enabled, so null Providers can otherwise slip
    // through until get is called.
    assert module != null;
    this.module = module;
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Java evaluates arguments left to right, so SecurityProvider is fetched before PackageInfo.
    // If either Provider throws, provideAnalyticsProvider never runs.
    return Preconditions.checkNotNull(
        module.provideAnalyticsProvider(securityProvider.get(), packageInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsProvider> create(
      ApplicationModule module,
      Provider<SecurityProvider> securityProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new ApplicationModule_ProvideAnalyticsProviderFactory(
        module, securityProvider, packageInfoProvider);
  }
}
