/*
 * Fills the share fragment's three injected fields from Provider instances. injectMembers pulls
 * one value from each provider per call and assigns it straight into the fragment's
 * package-private fields, which works because both classes sit in the same package. The static
 * inject methods set one field at a time.
 */
package com.lormebex.fragment;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ShareProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<MessageProvider> messageProvider;
  private final Provider<ShareProvider> shareProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ShareFragment_MembersInjector(
      Provider<MessageProvider> messageProvider,
      Provider<ShareProvider> shareProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, when get is called on it.
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert shareProvider != null;
    this.shareProvider = shareProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<MessageProvider> messageProvider,
      Provider<ShareProvider> shareProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ShareFragment_MembersInjector(messageProvider, shareProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether the fragment gets a shared or a
    // fresh instance depends on how each provider was built.
    instance.messageProvider = messageProvider.get();
    instance.shareProvider = shareProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  public static void injectMessageProvider(
      ShareFragment instance, Provider<MessageProvider> messageProvider) {
    instance.messageProvider = messageProvider.get();
  }

  public static void injectShareProvider(
      ShareFragment instance, Provider<ShareProvider> shareProvider) {
    instance.shareProvider = shareProvider.get();
  }

  public static void injectAnalyticsProvider(
      ShareFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
