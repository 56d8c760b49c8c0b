/*
 * Lets Dagger obtain the connectivity manager. The module is stored once, and every get call asks
 * AndroidModule again for the system service.
 */
package com.lormebex.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances are responsible for creating the same Object as
 * {@link AndroidModule#provideConnectivityManager}.
 */
public final class AndroidModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module) {
    // The assert is checked only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // If the service lookup yields null, this throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(AndroidModule module) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module);
  }
}
