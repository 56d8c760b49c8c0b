/*
 * Adapts ApplicationModule.provideSecurityProvider to the Factory<SecurityProvider> interface so a
 * SecurityProvider can be built on demand. Each get() call pulls a value from each of the three
 * Provider fields (context, shared preferences and MessageProvider) and hands all three to the
 * module.
 */
package com.lormebex.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecurityProviderFactory implements Factory<SecurityProvider> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MessageProvider> messageProvider;

  /**
   * Each argument is asserted non-null before it is stored; these checks run only when Java
   * assertions are enabled.
   */
  public ApplicationModule_ProvideSecurityProviderFactory(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MessageProvider> messageProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
  }

  /**
   * The arguments are fetched in the order context, preferences, message provider. The module's
   * result is then passed with a null-return message to Preconditions.a, and whatever that returns
   * goes to the caller.
   */
  @Override public SecurityProvider get() {  
    return Preconditions.a(
        module.provideSecurityProvider(applicationContextProvider.get(), sharedPreferencesProvider.get(), messageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor with the same four arguments.
   */
  public static Factory<SecurityProvider> create(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MessageProvider> messageProvider) {  
    return new ApplicationModule_ProvideSecurityProviderFactory(module, applicationContextProvider, sharedPreferencesProvider, messageProvider);
  }
}
