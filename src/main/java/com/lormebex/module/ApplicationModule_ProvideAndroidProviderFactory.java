/*
 * Lets Dagger build an AndroidProvider. It stores the module and a Provider for the connectivity
 * manager, and each get call fetches that manager and passes it to provideAndroidProvider.
 */
package com.lormebex.module;

import android.net.ConnectivityManager;

import com.lormebex.provider.AndroidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideAndroidProvider}.
 */
public final class ApplicationModule_ProvideAndroidProviderFactory
    implements Factory<AndroidProvider> {
  private final ApplicationModule module;

  /**
   * A Provider is kept so the ConnectivityManager is obtained only when get runs, not when this
   * factory is created.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ApplicationModule_ProvideAndroidProviderFactory(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AndroidProvider get() {
    // Every call fetches the manager again and builds a fresh AndroidProvider. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAndroidProvider(connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidProvider> create(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ApplicationModule_ProvideAndroidProviderFactory(module, connectivityManagerProvider);
  }
}
