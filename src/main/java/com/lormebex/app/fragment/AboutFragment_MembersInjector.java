/*
 * Dagger members injector for AboutFragment: it holds one Provider per dependency and, in
 * injectMembers, takes a value from each and writes it into the fragment. Fields inherited from
 * LinksFragment are filled through LinksFragment_MembersInjector first, then the fields
 * AboutFragment declares itself.
 */
package com.lormebex.app.fragment;

import android.content.pm.PackageInfo;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Supplies the PackageInfo whose version name and code the About rows show.
   */
  private final Provider<PackageInfo> packageInfoProvider;

  public AboutFragment_MembersInjector(Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider,
      Provider<PackageInfo> packageInfoProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  /**
   * Static factory equal to calling the constructor; the providers must come in the same order.
   */
  public static MembersInjector<AboutFragment> create(Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new AboutFragment_MembersInjector(linkProvider, messageProvider, eventProvider, securityProvider, analyticsProvider, packageInfoProvider);
  }

  /**
   * Writes straight into the package-private field, which is why this class sits in the fragment's
   * package.
   */
  public static void injectAnalyticsProvider(AboutFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectPackageInfo(AboutFragment instance, PackageInfo packageInfo) {
    instance.packageInfo = packageInfo;
  }

  public static void injectSecurityProvider(AboutFragment instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The five superclass fields are set first, through LinksFragment's own injector helpers.
    LinksFragment_MembersInjector.injectLinkProvider(instance, linkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, messageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, eventProvider.get());
    // securityProvider.get() and analyticsProvider.get() are called here and again below; whether
    // both calls return the same object depends on how each binding is scoped.
    LinksFragment_MembersInjector.injectSecurityProvider(instance, securityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    injectPackageInfo(instance, packageInfoProvider.get());
    // These set the fields declared in AboutFragment itself, which are the ones loadAboutData and
    // onCreateView read.
    injectSecurityProvider(instance, securityProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }
}
