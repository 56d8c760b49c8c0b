/*
 * Lets Dagger obtain an EventProvider by calling the module each time get runs.
 */
package com.lormebex.module;

import com.lormebex.provider.EventProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances are responsible for creating the same Object as
 * {@link ApplicationModule#provideEventProvider}.
 */
public final class ApplicationModule_ProvideEventProviderFactory
    implements Factory<EventProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventProviderFactory(ApplicationModule module) {
    // This assert is skipped unless Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EventProvider get() {
    // provideEventProvider constructs a new EventProvider on every call, so two get calls yield
    // two distinct objects unless something above caches them.
    return Preconditions.checkNotNull(
        module.provideEventProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventProviderFactory(module);
  }
}
