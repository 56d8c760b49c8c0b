/*
 * Injects PrivacyFragment, which needs both the fields it inherits from LinksFragment and its own
 * securityProvider, analyticsProvider and packageInfo fields. injectMembers first fills the five
 * inherited fields through LinksFragment_MembersInjector's static methods, then sets the subclass
 * fields with this class's own static methods. Because the subclass fields hide the base fields
 * with the same names, two separate writes are needed to set both.
 */
package com.lormebex.app.fragment;

import android.content.pm.PackageInfo;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * This is the only provider unique to the subclass; the other five match those of
   * LinksFragment's injector.
   */
  private final Provider<PackageInfo> packageInfoProvider;

  public PrivacyFragment_MembersInjector(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<PackageInfo> packageInfoProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  public static MembersInjector<PrivacyFragment> create(
      Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new PrivacyFragment_MembersInjector(
        linkProvider,
        messageProvider,
        eventProvider,
        securityProvider,
        analyticsProvider,
        packageInfoProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // The calls are qualified because this class defines its own injectSecurityProvider and
    // injectAnalyticsProvider, which write the subclass fields instead of the inherited ones.
    LinksFragment_MembersInjector.injectLinkProvider(instance, linkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, messageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, eventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, securityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    injectPackageInfo(instance, packageInfoProvider.get());
    // A second get() is made on the same provider, so the inherited and own fields hold one shared
    // object only if the provider returns the same instance each time.
    injectSecurityProvider(instance, securityProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectPackageInfo(PrivacyFragment instance, PackageInfo packageInfo) {
    instance.packageInfo = packageInfo;
  }

  /**
   * Writes PrivacyFragment's own field and leaves LinksFragment's field of the same name as it is.
   */
  public static void injectSecurityProvider(
      PrivacyFragment instance, SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  public static void injectAnalyticsProvider(
      PrivacyFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
