/*
 * Supplies the app's PackageInfo through AndroidModule each time get is called, going through
 * provideInstance to the proxy method.
 */
package com.lormebex.app.module;

import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePackageInfoFactory implements Provider<PackageInfo> {
  private final AndroidModule module;

  public AndroidModule_ProvidePackageInfoFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public PackageInfo get() {
    return provideInstance(module);
  }

  public static PackageInfo provideInstance(AndroidModule module) {
    return proxyProvidePackageInfo(module);
  }

  public static AndroidModule_ProvidePackageInfoFactory create(AndroidModule module) {
    return new AndroidModule_ProvidePackageInfoFactory(module);
  }

  /**
   * When the module's package lookup fails it returns null, so this check then throws
   * NullPointerException instead of passing null on.
   */
  public static PackageInfo proxyProvidePackageInfo(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providePackageInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
