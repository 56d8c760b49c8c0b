/*
 * Assigns the two provider fields of a BitlyApplication. injectMembers calls get() on each stored
 * provider once per call and writes the results straight into the package-private fields, report
 * provider first and then security provider.
 */
package com.lormebex.app.application;

import b.MembersInjector;

import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.a.Provider;

public final class BitlyApplication_MembersInjector implements MembersInjector<BitlyApplication> {
  private final Provider<ReportProvider> reportProvider;

  private final Provider<SecurityProvider> securityProvider;

  public BitlyApplication_MembersInjector(
      Provider<ReportProvider> reportProvider, Provider<SecurityProvider> securityProvider) {
    this.reportProvider = reportProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BitlyApplication> create(
      Provider<ReportProvider> reportProvider, Provider<SecurityProvider> securityProvider) {
    return new BitlyApplication_MembersInjector(reportProvider, securityProvider);
  }

  @Override
  public void injectMembers(BitlyApplication instance) {
    injectReportProvider(instance, reportProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }

  /**
   * These static setters let a caller assign a single field from an instance it already holds,
   * bypassing the stored providers; they depend on the fields being visible within this package.
   */
  public static void injectReportProvider(
      BitlyApplication instance, ReportProvider reportProvider) {
    instance.reportProvider = reportProvider;
  }

  public static void injectSecurityProvider(
      BitlyApplication instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }
}
