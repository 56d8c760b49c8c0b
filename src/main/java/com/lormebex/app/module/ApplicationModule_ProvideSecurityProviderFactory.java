/*
 * Supplies a SecurityProvider on demand. get() pulls the current Context, SharedPreferences,
 * MessageProvider and EventProvider from their providers and passes them to
 * ApplicationModule.provideSecurityProvider. If that method returns null, it throws a
 * NullPointerException with the given message. Nothing is cached here, so every get() runs the
 * module method again, and whether one instance is shared depends on how the caller wraps this
 * Provider. The static provideInstance and proxyProvideSecurityProvider methods reach the same
 * path without building a factory object.
 */
package com.lormebex.app.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSecurityProviderFactory implements Provider<SecurityProvider> {
    /**
     * Module whose provideSecurityProvider method does the actual construction; it is never
     * replaced after the constructor.
     */
    private final ApplicationModule module;
    private final Provider<Context> applicationContextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<MessageProvider> messageProvider;
    private final Provider<EventProvider> eventProvider;

    public ApplicationModule_ProvideSecurityProviderFactory(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.messageProvider = messageProvider;
        this.eventProvider = eventProvider;
    }

    public static ApplicationModule_ProvideSecurityProviderFactory create(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider) {
        return new ApplicationModule_ProvideSecurityProviderFactory(module, applicationContextProvider, sharedPreferencesProvider, messageProvider, eventProvider);
    }

    public static SecurityProvider provideInstance(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MessageProvider> messageProvider, Provider<EventProvider> eventProvider) {
        // Each dependency provider is asked for a value at this moment, in argument order, so a
        // dependency without its own caching is built afresh on every call.
        return proxyProvideSecurityProvider(module, applicationContextProvider.get(), sharedPreferencesProvider.get(), messageProvider.get(), eventProvider.get());
    }

    public static SecurityProvider proxyProvideSecurityProvider(ApplicationModule instance, Context applicationContext, SharedPreferences sharedPreferences, MessageProvider messageProvider, EventProvider eventProvider) {
        return Preconditions.checkNotNull(instance.provideSecurityProvider(applicationContext, sharedPreferences, messageProvider, eventProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecurityProvider get() {
        return provideInstance(module, applicationContextProvider, sharedPreferencesProvider, messageProvider, eventProvider);
    }
}
