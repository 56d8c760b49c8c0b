/*
 * Lets Dagger obtain the clipboard manager. The constructor or create stores the module, and each
 * get call asks AndroidModule for the service again, refusing a null result.
 */
package com.lormebex.module;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances are responsible for creating the same Object as
 * {@link AndroidModule#provideClipboardManager}.
 */
public final class AndroidModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideClipboardManagerFactory(AndroidModule module) {
    // The assert runs only when Java assertions are enabled. Otherwise a null module is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return Preconditions.checkNotNull(
        module.provideClipboardManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClipboardManager> create(AndroidModule module) {
    return new AndroidModule_ProvideClipboardManagerFactory(module);
  }
}
