/*
 * Fills NotificationsFragment's injected SharedPreferences and AnalyticsProvider fields from two
 * stored providers. Values are fetched only when injectMembers runs, preferences first, and the
 * static inject methods assign the fields directly with no checks.
 */
package com.lormebex.app.fragment;

import android.content.SharedPreferences;

import com.lormebex.app.provider.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  /**
   * These are kept as providers so each injectMembers call fetches an instance at that time rather
   * than one captured at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public NotificationsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new NotificationsFragment_MembersInjector(
        sharedPreferencesProvider, analyticsProvider);
  }

  /**
   * Both get() calls happen on every call, so injecting the same fragment twice replaces both
   * fields.
   */
  public void injectMembers(NotificationsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectSharedPreferences(
      NotificationsFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsProvider(
      NotificationsFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
