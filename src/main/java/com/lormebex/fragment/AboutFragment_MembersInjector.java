/*
 * Fills the three @Inject fields of an AboutFragment from Provider objects kept since
 * construction. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value with get() and writes it into the fragment, so whether values are
 * shared or new is up to the providers. The static inject methods each set a single field from a
 * given provider.
 */
package com.lormebex.fragment;

import android.content.pm.PackageInfo;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<PackageInfo> packageInfoProvider;
  private final Provider<SecurityProvider> securityProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public AboutFragment_MembersInjector(Provider<PackageInfo> packageInfoProvider,
      Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later when get() is called on it.
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
    assert securityProvider != null;
    this.securityProvider = securityProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<PackageInfo> packageInfoProvider, Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new AboutFragment_MembersInjector(packageInfoProvider, securityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null fragment fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.packageInfo = packageInfoProvider.get();
    instance.securityProvider = securityProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * The single-field helpers do not check instance, so a null fragment throws a plain
   * NullPointerException when the field is written.
   */
  public static void injectPackageInfo(AboutFragment instance, Provider<PackageInfo> packageInfoProvider) {
    instance.packageInfo = packageInfoProvider.get();
  }

  public static void injectSecurityProvider(AboutFragment instance, Provider<SecurityProvider> securityProvider) {
    instance.securityProvider = securityProvider.get();
  }

  public static void injectAnalyticsProvider(AboutFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
