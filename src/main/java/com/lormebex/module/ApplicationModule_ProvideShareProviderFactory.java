/*
 * Adapts ApplicationModule.provideShareProvider to the Factory<ShareProvider> interface. Every
 * get() call reads the social and analytics providers and passes both to the module.
 */
package com.lormebex.module;

import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.ShareProvider;
import com.lormebex.provider.SocialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideShareProviderFactory implements Factory<ShareProvider> {
  private final ApplicationModule module;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise the values are
   * stored as given.
   */
  public ApplicationModule_ProvideShareProviderFactory(ApplicationModule module, Provider<SocialProvider> socialProvider, Provider<AnalyticsProvider> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The social provider is read before the analytics provider. The module's result goes through
   * Preconditions.a with a null-return message, and that call's value is returned.
   */
  @Override public ShareProvider get() {  
    return Preconditions.a(
        module.provideShareProvider(socialProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareProvider> create(ApplicationModule module, Provider<SocialProvider> socialProvider, Provider<AnalyticsProvider> analyticsProvider) {  
    return new ApplicationModule_ProvideShareProviderFactory(module, socialProvider, analyticsProvider);
  }
}
