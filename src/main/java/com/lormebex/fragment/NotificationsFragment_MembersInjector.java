/*
 * Holds one provider for each injected field of NotificationsFragment. injectMembers sets both
 * fields by calling get() on each provider, and the static helpers set a single field without
 * building an injector.
 */
package com.lormebex.fragment;

import android.content.SharedPreferences;

import com.lormebex.provider.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;

  public NotificationsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<AnalyticsProvider> analyticsProvider) {  
    // These null checks are asserts, so they take effect only when the JVM runs with assertions
    // enabled. Otherwise a null provider is stored as is.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationsFragment> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<AnalyticsProvider> analyticsProvider) {  
      return new NotificationsFragment_MembersInjector(sharedPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {  
    // A null instance gets an explicit exception before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injectMembers call, so whether one shared object is
    // handed out depends on the providers.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.analyticsProvider = analyticsProvider.get();
  }

  /**
   * Sets only sharedPreferences; injectAnalyticsProvider does the same for its one field.
   */
  public static void injectSharedPreferences(NotificationsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectAnalyticsProvider(NotificationsFragment instance, Provider<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider.get();
  }
}
