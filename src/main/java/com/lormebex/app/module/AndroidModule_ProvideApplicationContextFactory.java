/*
 * Adapts AndroidModule.provideApplicationContext to a javax.inject Provider: each get passes
 * through provideInstance to the proxy method, which calls the module and rejects a null result.
 * Nothing is cached, so every get calls the module again.
 */
package com.lormebex.app.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationContextFactory implements Provider<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AndroidModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AndroidModule_ProvideApplicationContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Context proxyProvideApplicationContext(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
