/*
 * Wraps ApplicationModule.provideEventProvider, which takes no inputs, as a Provider; since the
 * module constructs a new EventProvider each time, each get returns a different instance.
 */
package com.lormebex.app.module;

import com.lormebex.app.provider.EventProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEventProviderFactory
    implements Provider<EventProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventProvider get() {
    return provideInstance(module);
  }

  public static EventProvider provideInstance(ApplicationModule module) {
    return proxyProvideEventProvider(module);
  }

  public static ApplicationModule_ProvideEventProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventProviderFactory(module);
  }

  /**
   * ApplicationModule's method returns a new object, which Java never makes null, so this check
   * matters only if a subclass overrides that method.
   */
  public static EventProvider proxyProvideEventProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEventProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
