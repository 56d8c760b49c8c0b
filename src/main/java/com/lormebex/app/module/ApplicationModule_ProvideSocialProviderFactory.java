/*
 * Supplies a SocialProvider on demand. get() resolves the application Context, HttpClient and
 * AnalyticsProvider through their providers and passes them to
 * ApplicationModule.provideSocialProvider. A null result from the module becomes a
 * NullPointerException instead of being returned. No instance is kept, so each get() calls the
 * module method again unless the caller wraps this Provider in a caching one.
 */
package com.lormebex.app.module;

import android.content.Context;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SocialProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSocialProviderFactory implements Provider<SocialProvider> {
    private final ApplicationModule module;
    private final Provider<Context> applicationContextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;

    /**
     * Stores the providers only; none of them is called until get() runs, so building the factory
     * has no effect on its dependencies.
     */
    public ApplicationModule_ProvideSocialProviderFactory(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.httpClientProvider = httpClientProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ApplicationModule_ProvideSocialProviderFactory create(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {
        return new ApplicationModule_ProvideSocialProviderFactory(module, applicationContextProvider, httpClientProvider, analyticsProvider);
    }

    public static SocialProvider provideInstance(ApplicationModule module, Provider<Context> applicationContextProvider, Provider<HttpClient> httpClientProvider, Provider<AnalyticsProvider> analyticsProvider) {
        return proxyProvideSocialProvider(module, applicationContextProvider.get(), httpClientProvider.get(), analyticsProvider.get());
    }

    /**
     * Takes already-resolved values for callers that hold the dependencies directly; what gets
     * built is decided entirely by the module method.
     */
    public static SocialProvider proxyProvideSocialProvider(ApplicationModule instance, Context applicationContext, HttpClient httpClient, AnalyticsProvider analyticsProvider) {
        return Preconditions.checkNotNull(instance.provideSocialProvider(applicationContext, httpClient, analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SocialProvider get() {
        return provideInstance(module, applicationContextProvider, httpClientProvider, analyticsProvider);
    }
}
