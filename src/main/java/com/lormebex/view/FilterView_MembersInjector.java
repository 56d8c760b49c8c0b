/*
 * Fills FilterView's two injected fields from Dagger providers. injectMembers requires a non-null
 * instance and calls each provider's get once per injection, while the static helpers each set one
 * field from the provider they are given.
 */
package com.lormebex.view;

import com.lormebex.provider.EventProvider;
import com.lormebex.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterView_MembersInjector implements MembersInjector<FilterView> {
  private final Provider<UserProvider> userProvider;
  private final Provider<EventProvider> eventProvider;

  public FilterView_MembersInjector(
      Provider<UserProvider> userProvider, Provider<EventProvider> eventProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException from get in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
  }

  public static MembersInjector<FilterView> create(
      Provider<UserProvider> userProvider, Provider<EventProvider> eventProvider) {
    return new FilterView_MembersInjector(userProvider, eventProvider);
  }

  @Override
  public void injectMembers(FilterView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.eventProvider = eventProvider.get();
  }

  public static void injectUserProvider(FilterView instance, Provider<UserProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectEventProvider(FilterView instance, Provider<EventProvider> eventProvider) {
    instance.eventProvider = eventProvider.get();
  }
}
