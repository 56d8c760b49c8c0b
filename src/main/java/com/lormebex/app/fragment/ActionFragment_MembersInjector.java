/*
 * Dagger members injector for ActionFragment: it keeps one Provider for each of the four @Inject
 * fields and, in injectMembers, takes a value from each and assigns it. The static inject methods
 * write the package-private fields directly, so this class must stay in the fragment's package.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActionFragment_MembersInjector implements MembersInjector<ActionFragment> {
  private final Provider<MessageProvider> messageProvider;

  private final Provider<LinkProvider> linkProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SecurityProvider> securityProvider;

  public ActionFragment_MembersInjector(Provider<MessageProvider> messageProvider,
      Provider<LinkProvider> linkProvider, Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    this.messageProvider = messageProvider;
    this.linkProvider = linkProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the same order.
   */
  public static MembersInjector<ActionFragment> create(Provider<MessageProvider> messageProvider,
      Provider<LinkProvider> linkProvider, Provider<AnalyticsProvider> analyticsProvider,
      Provider<SecurityProvider> securityProvider) {
    return new ActionFragment_MembersInjector(messageProvider, linkProvider, analyticsProvider, securityProvider);
  }

  public static void injectAnalyticsProvider(ActionFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectLinkProvider(ActionFragment instance, LinkProvider linkProvider) {
    instance.linkProvider = linkProvider;
  }

  public static void injectMessageProvider(ActionFragment instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectSecurityProvider(ActionFragment instance,
      SecurityProvider securityProvider) {
    instance.securityProvider = securityProvider;
  }

  @Override
  public void injectMembers(ActionFragment instance) {
    // Fields are set in the order message, link, analytics, security, each from a fresh get() on
    // its Provider; whether that returns a new or a shared object depends on how the binding is
    // scoped.
    injectMessageProvider(instance, messageProvider.get());
    injectLinkProvider(instance, linkProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSecurityProvider(instance, securityProvider.get());
  }
}
