/*
 * Wraps AndroidModule.provideClipboardManager as a Provider whose get calls the module afresh each
 * time, through provideInstance and then the proxy method.
 */
package com.lormebex.app.module;

import android.content.ClipboardManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvideClipboardManagerFactory
    implements Provider<ClipboardManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideClipboardManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return provideInstance(module);
  }

  public static ClipboardManager provideInstance(AndroidModule module) {
    return proxyProvideClipboardManager(module);
  }

  public static AndroidModule_ProvideClipboardManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideClipboardManagerFactory(module);
  }

  /**
   * The cast system-service result is checked for null here, so a missing clipboard service
   * surfaces as a NullPointerException when it is requested instead of later.
   */
  public static ClipboardManager proxyProvideClipboardManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
