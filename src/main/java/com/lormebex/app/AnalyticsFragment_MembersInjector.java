/*
 * Dagger members injector that fills an AnalyticsFragment's dependencies from five providers.
 * injectMembers first uses the LinksFragment injector's static setters for the five fields it sets
 * there, then sets the fragment's own analyticsProvider field. The analytics provider's get() is
 * called once for each of these two assignments, so whether both fields receive the same instance
 * depends on how that provider is scoped.
 */
package com.lormebex.app;

import com.lormebex.app.fragment.LinksFragment_MembersInjector;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AnalyticsFragment_MembersInjector implements MembersInjector<AnalyticsFragment> {
  private final Provider<LinkProvider> linkProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Providers are kept rather than resolved here, so each dependency is fetched only when
   * injectMembers runs.
   */
  public AnalyticsFragment_MembersInjector(Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider) {
    this.linkProvider = linkProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
    this.securityProvider = securityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory used by the generated component. It is equivalent to calling the constructor.
   */
  public static MembersInjector<AnalyticsFragment> create(Provider<LinkProvider> linkProvider,
      Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider,
      Provider<SecurityProvider> securityProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new AnalyticsFragment_MembersInjector(linkProvider, messageProvider, eventProvider, securityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AnalyticsFragment instance) {
    // These calls go through the LinksFragment injector's static setters, so the fields they set
    // are the ones those setters reach on the instance.
    LinksFragment_MembersInjector.injectLinkProvider(instance, linkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, messageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, eventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, securityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. It can also be called on its own
   * to set just this dependency.
   */
  public static void injectAnalyticsProvider(AnalyticsFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
