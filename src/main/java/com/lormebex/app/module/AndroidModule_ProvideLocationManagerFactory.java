/*
 * Turns AndroidModule.provideLocationManager into a Provider; create and the constructor both only
 * store the module, and each get asks the module again.
 */
package com.lormebex.app.module;

import android.location.LocationManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvideLocationManagerFactory implements Provider<LocationManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideLocationManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module);
  }

  public static LocationManager provideInstance(AndroidModule module) {
    return proxyProvideLocationManager(module);
  }

  public static AndroidModule_ProvideLocationManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideLocationManagerFactory(module);
  }

  /**
   * A null result from getSystemService becomes a NullPointerException carrying the message below.
   */
  public static LocationManager proxyProvideLocationManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
