/*
 * Supplies an AndroidProvider by asking its Provider for the connectivity manager and passing that
 * to ApplicationModule.provideAndroidProvider. No instance is kept, so each get constructs a new
 * AndroidProvider through the module.
 */
package com.lormebex.app.module;

import android.net.ConnectivityManager;

import com.lormebex.app.provider.AndroidProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAndroidProviderFactory
    implements Provider<AndroidProvider> {
  private final ApplicationModule module;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Holds the module and the Provider; neither is invoked here.
   */
  public ApplicationModule_ProvideAndroidProviderFactory(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AndroidProvider get() {
    return provideInstance(module, connectivityManagerProvider);
  }

  /**
   * The connectivity manager is fetched on every call, before the module runs.
   */
  public static AndroidProvider provideInstance(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return proxyProvideAndroidProvider(module, connectivityManagerProvider.get());
  }

  public static ApplicationModule_ProvideAndroidProviderFactory create(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ApplicationModule_ProvideAndroidProviderFactory(
        module, connectivityManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module ever returns null.
   */
  public static AndroidProvider proxyProvideAndroidProvider(
      ApplicationModule instance, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNull(
        instance.provideAndroidProvider(connectivityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
