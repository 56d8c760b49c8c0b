/*
 * Builds a ReportProvider through ApplicationModule from the application context and shared
 * preferences, each fetched from its own Provider. Each get fetches both, context first, and the
 * module constructs a new ReportProvider from them.
 */
package com.lormebex.app.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormebex.app.provider.ReportProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideReportProviderFactory
    implements Provider<ReportProvider> {
  private final ApplicationModule module;
  private final Provider<Context> applicationContextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the module and both Providers; no dependency is resolved until get is called.
   */
  public ApplicationModule_ProvideReportProviderFactory(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReportProvider get() {
    return provideInstance(module, applicationContextProvider, sharedPreferencesProvider);
  }

  /**
   * Arguments are evaluated left to right, so the context Provider is called before the
   * preferences Provider; if the first throws, the second is never asked.
   */
  public static ReportProvider provideInstance(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideReportProvider(
        module, applicationContextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideReportProviderFactory create(
      ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideReportProviderFactory(
        module, applicationContextProvider, sharedPreferencesProvider);
  }

  /**
   * Takes resolved values directly and throws NullPointerException if the module returns null, so
   * ReportProviders handed out here are never null.
   */
  public static ReportProvider proxyProvideReportProvider(
      ApplicationModule instance, Context context, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideReportProvider(context, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
