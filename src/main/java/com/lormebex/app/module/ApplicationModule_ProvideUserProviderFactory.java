/*
 * Supplies a UserProvider on demand. get() resolves five dependencies (application Context,
 * HttpClient, AnalyticsProvider, SecurityProvider and EventProvider) and hands them to
 * ApplicationModule.provideUserProvider. A null result becomes a NullPointerException with the
 * given message. Because the SecurityProvider is itself fetched through a Provider, the user
 * provider receives whatever that provider returns at call time. Nothing is cached here, so each
 * get() runs the module method again.
 */
package com.lormebex.app.module;

import android.content.Context;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserProviderFactory implements Provider<UserProvider> {
    private final ApplicationModule module;
    private final Provider<Context> applicationContextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;
    /**
     * If this provider builds a new SecurityProvider per call, the UserProvider made here will not
     * share its instance with other consumers.
     */
    private final Provider<SecurityProvider> securityProvider;
    private final Provider<EventProvider> eventProvider;

    public ApplicationModule_ProvideUserProviderFactory(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<SecurityProvider> securityProvider, Provider<EventProvider> eventProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.httpClientProvider = httpClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.securityProvider = securityProvider;
        this.eventProvider = eventProvider;
    }

    public static ApplicationModule_ProvideUserProviderFactory create(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<SecurityProvider> securityProvider, Provider<EventProvider> eventProvider) {
        return new ApplicationModule_ProvideUserProviderFactory(module, applicationContextProvider, httpClientProvider, analyticsProvider, securityProvider, eventProvider);
    }

    public static UserProvider provideInstance(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<SecurityProvider> securityProvider, Provider<EventProvider> eventProvider) {
        // The get() calls follow the argument list in order; an exception from any dependency
        // provider stops the call before the module method runs.
        return proxyProvideUserProvider(module, applicationContextProvider.get(), httpClientProvider.get(), analyticsProvider.get(), securityProvider.get(), eventProvider.get());
    }

    public static UserProvider proxyProvideUserProvider(ApplicationModule instance, Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider, SecurityProvider securityProvider, EventProvider eventProvider) {
        // A non-null result is returned as the same reference, so whatever the module builds
        // reaches the caller without wrapping.
        return Preconditions.checkNotNull(instance.provideUserProvider(applicationContext, httpClient, analyticsProvider, securityProvider, eventProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProvider get() {
        return provideInstance(module, applicationContextProvider, httpClientProvider, analyticsProvider, securityProvider, eventProvider);
    }
}
