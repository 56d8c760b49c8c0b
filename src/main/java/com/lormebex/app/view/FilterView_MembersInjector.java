/*
 * Fills FilterView's two injected fields from Dagger providers. injectMembers takes one
 * UserProvider and one EventProvider from the providers and assigns each through a static setter.
 * Callers that already hold instances can call those setters directly.
 */
package com.lormebex.app.view;

import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterView_MembersInjector implements MembersInjector<FilterView> {
  private final Provider<UserProvider> userProvider;

  private final Provider<EventProvider> eventProvider;

  public FilterView_MembersInjector(
      Provider<UserProvider> userProvider, Provider<EventProvider> eventProvider) {
    this.userProvider = userProvider;
    this.eventProvider = eventProvider;
  }

  public static MembersInjector<FilterView> create(
      Provider<UserProvider> userProvider, Provider<EventProvider> eventProvider) {
    return new FilterView_MembersInjector(userProvider, eventProvider);
  }

  @Override
  public void injectMembers(FilterView instance) {
    // get is called on each injection, so whether views share instances depends on how the
    // providers are scoped.
    injectUserProvider(instance, userProvider.get());
    injectEventProvider(instance, eventProvider.get());
  }

  public static void injectUserProvider(FilterView instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectEventProvider(FilterView instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }
}
