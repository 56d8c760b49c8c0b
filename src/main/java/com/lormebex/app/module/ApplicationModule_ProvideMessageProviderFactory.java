/*
 * Wraps ApplicationModule.provideMessageProvider as a Provider; the module method takes nothing
 * and constructs a new MessageProvider, so every get returns a fresh object.
 */
package com.lormebex.app.module;

import com.lormebex.app.provider.MessageProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMessageProviderFactory
    implements Provider<MessageProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessageProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MessageProvider get() {
    return provideInstance(module);
  }

  public static MessageProvider provideInstance(ApplicationModule module) {
    return proxyProvideMessageProvider(module);
  }

  public static ApplicationModule_ProvideMessageProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageProviderFactory(module);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException with the message below;
   * being static, it can be called with a module instance without creating the factory.
   */
  public static MessageProvider proxyProvideMessageProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
