/*
 * Exposes AndroidModule's preferences file as a Provider; the factory holds only the module, and
 * every get calls into it again through the static helpers.
 */
package com.lormebex.app.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSharedPreferencesFactory
    implements Provider<SharedPreferences> {
  private final AndroidModule module;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(AndroidModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null, so preferences handed out here are
   * never null.
   */
  public static SharedPreferences proxyProvideSharedPreferences(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
