/*
 * Lets Dagger obtain this app's PackageInfo by calling AndroidModule each time get runs.
 */
package com.lormebex.module;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances are responsible for creating the same Object as
 * {@link AndroidModule#providePackageInfo}.
 */
public final class AndroidModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final AndroidModule module;

  public AndroidModule_ProvidePackageInfoFactory(AndroidModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageInfo get() {
    // When providePackageInfo has logged a failed lookup and returned null, this throws
    // NullPointerException, so no caller ever receives null from get.
    return Preconditions.checkNotNull(
        module.providePackageInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageInfo> create(AndroidModule module) {
    return new AndroidModule_ProvidePackageInfoFactory(module);
  }
}
