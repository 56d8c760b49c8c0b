/*
 * Supplies the connectivity manager from AndroidModule on demand: get forwards to the static
 * provideInstance, which forwards to the proxy that calls the module.
 */
package com.lormebex.app.module;

import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvideConnectivityManagerFactory
    implements Provider<ConnectivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module);
  }

  public static ConnectivityManager provideInstance(AndroidModule module) {
    return proxyProvideConnectivityManager(module);
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module);
  }

  /**
   * Rejects a null service lookup with NullPointerException; being static, it can be called with a
   * module instance without creating a factory.
   */
  public static ConnectivityManager proxyProvideConnectivityManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
