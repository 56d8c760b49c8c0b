/*
 * Lets Dagger obtain a MessageProvider by calling the module each time get runs.
 */
package com.lormebex.module;

import com.lormebex.provider.MessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideMessageProvider}.
 */
public final class ApplicationModule_ProvideMessageProviderFactory
    implements Factory<MessageProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessageProviderFactory(ApplicationModule module) {
    // This assert is skipped unless Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageProvider get() {
    // The module creates a new MessageProvider per call, so repeated get calls never return the
    // same object from here.
    return Preconditions.checkNotNull(
        module.provideMessageProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageProviderFactory(module);
  }
}
