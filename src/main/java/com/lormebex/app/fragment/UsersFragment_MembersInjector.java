/*
 * A Dagger MembersInjector that fills UsersFragment's four @Inject fields with the user,
 * analytics, message and event providers. The constructor and create only store the Providers.
 * Each injectMembers call takes one instance from each Provider and assigns it through a static
 * setter, in the order user, analytics, message, event. Because the setters write the fields
 * directly, those fields must be visible inside the package rather than private.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<UserProvider> userProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<EventProvider> eventProvider;

  public UsersFragment_MembersInjector(
      Provider<UserProvider> userProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider) {
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.messageProvider = messageProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * A static factory that matches the constructor and returns the object as the MembersInjector
   * interface.
   */
  public static MembersInjector<UsersFragment> create(
      Provider<UserProvider> userProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<MessageProvider> messageProvider,
      Provider<EventProvider> eventProvider) {
    return new UsersFragment_MembersInjector(userProvider, analyticsProvider, messageProvider, eventProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    // get() is called on every injection, so injecting two fragments asks each Provider twice;
    // whether the instances are shared depends on its binding.
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectMessageProvider(instance, messageProvider.get());
    injectEventProvider(instance, eventProvider.get());
  }

  /**
   * The static setters can assign one field from an instance the caller already holds, with no
   * injector object.
   */
  public static void injectUserProvider(UsersFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAnalyticsProvider(UsersFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectMessageProvider(UsersFragment instance,
      MessageProvider messageProvider) {
    instance.messageProvider = messageProvider;
  }

  public static void injectEventProvider(UsersFragment instance, EventProvider eventProvider) {
    instance.eventProvider = eventProvider;
  }
}
