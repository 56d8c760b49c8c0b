/*
 * Dagger members injector for the application object. It fills the ReportProvider and
 * SecurityProvider fields from their providers, one get() call each, in the order report then
 * security.
 */
package com.lormebex.app;

import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BitlyApplication_MembersInjector implements MembersInjector<BitlyApplication> {
  private final Provider<ReportProvider> reportProvider;

  private final Provider<SecurityProvider> securityProvider;

  public BitlyApplication_MembersInjector(Provider<ReportProvider> reportProvider,
      Provider<SecurityProvider> securityProvider) {
    this.reportProvider = reportProvider;
    this.securityProvider = securityProvider;
  }

  public static MembersInjector<BitlyApplication> create(Provider<ReportProvider> reportProvider,
      Provider<SecurityProvider> securityProvider) {
    return new BitlyApplication_MembersInjector(reportProvider, securityProvider);
  }

  /**
   * Called through the component's inject(BitlyApplication). Both fields are assigned here and
   * nowhere else in this class.
   */
  @Override
  public void injectMembers(BitlyApplication instance) {
    injectReportProvider(instance, reportProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private for this generated setter to
   * compile.
   */
  public static void injectReportProvider(BitlyApplication instance,
      ReportProvider reportProvider) {
    instance.reportProvider = reportProvider;
  }

  public static void injectSecurityProvider(BitlyApplication instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }
}
