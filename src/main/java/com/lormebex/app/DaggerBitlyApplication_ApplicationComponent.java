/*
 * Wires the app's shared services and hands them to the application object, activities, fragments
 * and views that ask for them. A Builder collects the two modules and constructs the component,
 * whose initialize step builds one lazily-creating, caching provider per binding from the module
 * and the providers that binding depends on. Each public inject overload forwards to a private
 * method that pulls the needed instances from those providers and passes them to the target's
 * member injector. Since the cached providers belong to the component instance, every object
 * injected by one component shares the same HttpClient, SecurityProvider and other services, while
 * a second component would build its own set.
 */
package com.lormebex.app;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LandingActivity_MembersInjector;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.activity.LinkActivity_MembersInjector;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.activity.LoginActivity_MembersInjector;
import com.lormebex.app.activity.MarketingActivity;
import com.lormebex.app.activity.MarketingActivity_MembersInjector;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.activity.ReactNativeActivity_MembersInjector;
import com.lormebex.app.activity.ShortenActivity;
import com.lormebex.app.activity.ShortenActivity_MembersInjector;
import com.lormebex.app.activity.UserActivity;
import com.lormebex.app.activity.UserActivity_MembersInjector;
import com.lormebex.app.fragment.AboutFragment;
import com.lormebex.app.fragment.AboutFragment_MembersInjector;
import com.lormebex.app.fragment.ActionFragment;
import com.lormebex.app.fragment.ActionFragment_MembersInjector;
import com.lormebex.app.fragment.BitlinksFragment;
import com.lormebex.app.fragment.BitlinksFragment_MembersInjector;
import com.lormebex.app.fragment.CodeLoginFragment;
import com.lormebex.app.fragment.CodeLoginFragment_MembersInjector;
import com.lormebex.app.fragment.ForgotPasswordFragment;
import com.lormebex.app.fragment.ForgotPasswordFragment_MembersInjector;
import com.lormebex.app.fragment.LinkDetailFragment;
import com.lormebex.app.fragment.LinkDetailFragment_MembersInjector;
import com.lormebex.app.fragment.LinkEditFragment;
import com.lormebex.app.fragment.LinkEditFragment_MembersInjector;
import com.lormebex.app.fragment.LinksFragment;
import com.lormebex.app.fragment.LinksFragment_MembersInjector;
import com.lormebex.app.fragment.NotificationsFragment;
import com.lormebex.app.fragment.NotificationsFragment_MembersInjector;
import com.lormebex.app.fragment.PrivacyFragment;
import com.lormebex.app.fragment.PrivacyFragment_MembersInjector;
import com.lormebex.app.fragment.RegisterFragment;
import com.lormebex.app.fragment.RegisterFragment_MembersInjector;
import com.lormebex.app.fragment.ReportsFragment;
import com.lormebex.app.fragment.SettingsFragment;
import com.lormebex.app.fragment.SettingsFragment_MembersInjector;
import com.lormebex.app.fragment.ShortenFragment;
import com.lormebex.app.fragment.ShortenFragment_MembersInjector;
import com.lormebex.app.fragment.SocialAddLoginFragment;
import com.lormebex.app.fragment.SocialAddLoginFragment_MembersInjector;
import com.lormebex.app.fragment.SocialEnableLoginFragment;
import com.lormebex.app.fragment.SocialEnableLoginFragment_MembersInjector;
import com.lormebex.app.fragment.UserLoginFragment;
import com.lormebex.app.fragment.UserLoginFragment_MembersInjector;
import com.lormebex.app.fragment.UsersFragment;
import com.lormebex.app.fragment.UsersFragment_MembersInjector;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.module.AndroidModule;
import com.lormebex.app.module.AndroidModule_ProvideApplicationContextFactory;
import com.lormebex.app.module.AndroidModule_ProvideClipboardManagerFactory;
import com.lormebex.app.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.lormebex.app.module.AndroidModule_ProvidePackageInfoFactory;
import com.lormebex.app.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.lormebex.app.module.ApplicationModule;
import com.lormebex.app.module.ApplicationModule_ProvideAnalyticsProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideAndroidProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideEventProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideHttpClientFactory;
import com.lormebex.app.module.ApplicationModule_ProvideLinkProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideMessageProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideReportProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideSecurityProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideSocialProviderFactory;
import com.lormebex.app.module.ApplicationModule_ProvideUserProviderFactory;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.AndroidProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.SecurityProvider_MembersInjector;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.FilterView_MembersInjector;
import com.lormebex.app.view.NavView;
import com.lormebex.app.view.NavView_MembersInjector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Implements the ApplicationComponent interface declared in BitlyApplication; callers get an
 * instance only through builder(), because the constructor is private.
 */
public final class DaggerBitlyApplication_ApplicationComponent
    implements BitlyApplication.ApplicationComponent {
  /**
   * Each field holds the caching provider for one binding and is written once, in initialize;
   * everything else only calls get() on it.
   */
  private Provider<ClipboardManager> provideClipboardManagerProvider;

  private Provider<AndroidProvider> provideAndroidProvider;

  private Provider<MessageProvider> provideMessageProvider;

  private Provider<PackageInfo> providePackageInfoProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<LinkProvider> provideLinkProvider;

  private Provider<ReportProvider> provideReportProvider;

  /**
   * Central dependency: the HttpClient, analytics, user and link bindings are all built from it,
   * so the first get() on any of those also constructs the SecurityProvider.
   */
  private Provider<SecurityProvider> provideSecurityProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<SocialProvider> provideSocialProvider;

  private Provider<EventProvider> provideEventProvider;

  /**
   * Feeds most other bindings: the report, security, analytics, user, link and social bindings all
   * take this provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AnalyticsProvider> provideAnalyticsProvider;

  /**
   * Built from the SecurityProvider binding alone; the user, link and social bindings and several
   * login and registration screens all receive this same client.
   */
  private Provider<HttpClient> provideHttpClientProvider;

  /**
   * Only Builder.build calls this, after it has made sure both modules are non-null, so initialize
   * can read them without checks.
   */
  private DaggerBitlyApplication_ApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with neither module set; androidModule must be supplied before build() or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Every binding is wrapped so that it is created once and then shared.
  private void initialize(final Builder builder) {
    // Each field is assigned before any later factory takes it as an argument, because each
    // factory keeps the Provider reference it is given; moving, say, the HttpClient line above the
    // SecurityProvider line would hand that factory a null. Nothing is constructed here:
    // DoubleCheck defers the work to the first get() and caches the result, returning the same
    // object on every later call, across threads.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory.create(builder.androidModule));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(builder.androidModule));
    // The report binding depends only on the context and preferences bindings assigned just above.
    this.provideReportProvider =
        DoubleCheck.provider(ApplicationModule_ProvideReportProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideSharedPreferencesProvider));
    this.provideMessageProvider =
        DoubleCheck.provider(ApplicationModule_ProvideMessageProviderFactory.create(builder.applicationModule));
    this.provideEventProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventProviderFactory.create(builder.applicationModule));
    // The SecurityProvider takes context, preferences, message and event providers, so all four
    // must already be assigned. It does not take the HttpClient, which is built from it; a
    // SecurityProvider receives a client through injectSecurityProvider instead.
    this.provideSecurityProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSecurityProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideMessageProvider, provideEventProvider));
    // Resolving the HttpClient resolves the SecurityProvider binding first, which in turn resolves
    // context, preferences, message and event.
    this.provideHttpClientProvider =
        DoubleCheck.provider(ApplicationModule_ProvideHttpClientFactory.create(builder.applicationModule, provideSecurityProvider));
    this.providePackageInfoProvider =
        DoubleCheck.provider(AndroidModule_ProvidePackageInfoFactory.create(builder.androidModule));
    // Analytics needs the package info binding, which is why that binding is assigned on the line
    // before.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAnalyticsProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideSecurityProvider, providePackageInfoProvider));
    // The user binding takes the HttpClient, analytics, security and event bindings, so all of
    // them are assigned earlier in this method.
    this.provideUserProvider =
        DoubleCheck.provider(ApplicationModule_ProvideUserProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideHttpClientProvider, provideAnalyticsProvider, provideSecurityProvider, provideEventProvider));
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(AndroidModule_ProvideConnectivityManagerFactory.create(builder.androidModule));
    // The Android provider depends only on the connectivity manager from AndroidModule, assigned
    // on the line before.
    this.provideAndroidProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAndroidProviderFactory.create(builder.applicationModule, provideConnectivityManagerProvider));
    this.provideClipboardManagerProvider =
        DoubleCheck.provider(AndroidModule_ProvideClipboardManagerFactory.create(builder.androidModule));
    // Widest dependency list. On a fresh component, the first get() here constructs, if not
    // already cached, the context, preferences, message and event providers, the SecurityProvider,
    // HttpClient, clipboard manager, package info and analytics provider before the link provider
    // itself; later calls return the cached link provider.
    this.provideLinkProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLinkProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideHttpClientProvider, provideClipboardManagerProvider, provideSharedPreferencesProvider, provideEventProvider, provideAnalyticsProvider, provideSecurityProvider));
    // The social binding reuses the cached context, HttpClient and analytics bindings; it has no
    // direct security dependency but reaches it through the HttpClient.
    this.provideSocialProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSocialProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideHttpClientProvider, provideAnalyticsProvider));
  }

  /**
   * The private inject methods below all share one pattern: each get() resolves (and on first use
   * constructs) a shared instance, the member injector writes it into the target in the listed
   * order, and the same object is returned.
   */
  private SecurityProvider injectSecurityProvider(SecurityProvider instance) {
    // The client comes from the HttpClient binding, which resolves the SecurityProvider binding
    // first; the client is therefore built around whatever object that binding returned, which is
    // the passed instance only if the module supplied that same object.
    SecurityProvider_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    return instance;
  }

  /**
   * Worked example on a fresh component: the report get() constructs context, preferences and the
   * report provider; the security get() reuses the cached context and preferences and constructs
   * message, event and the SecurityProvider.
   */
  private BitlyApplication injectBitlyApplication(BitlyApplication instance) {
    BitlyApplication_MembersInjector.injectReportProvider(instance, provideReportProvider.get());
    BitlyApplication_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * Receives the HttpClient directly as well as the social provider; the social get() on the last
   * line reuses the client resolved on the first, so both refer to one shared HttpClient.
   */
  private CodeLoginFragment injectCodeLoginFragment(CodeLoginFragment instance) {
    CodeLoginFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    CodeLoginFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    CodeLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    CodeLoginFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    CodeLoginFragment_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    return instance;
  }

  /**
   * The security provider is set before the user provider, but resolving either first would
   * construct the SecurityProvider anyway, since the user binding depends on it.
   */
  private UserActivity injectUserActivity(UserActivity instance) {
    UserActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    UserActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    UserActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    UserActivity_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    UserActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * The link get() here may construct most of the graph on first use, as traced in initialize.
   */
  private ActionFragment injectActionFragment(ActionFragment instance) {
    ActionFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ActionFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ActionFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    ActionFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * Needs no message or security provider directly, though the user provider it receives was built
   * with the SecurityProvider.
   */
  private BitlinksFragment injectBitlinksFragment(BitlinksFragment instance) {
    BitlinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    BitlinksFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    BitlinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets the raw HttpClient, messages and analytics, but no event provider.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    ForgotPasswordFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ForgotPasswordFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Login receives the social provider but not the HttpClient itself; the social provider holds
   * the shared client.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LoginActivity_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    LoginActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LoginActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Widest target: eight services, covering every application-module binding except the Android
   * provider and the HttpClient. Injecting a MainActivity into a fresh component therefore
   * constructs every binding except the Android provider and the connectivity manager.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    MainActivity_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    MainActivity_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    MainActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    MainActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    MainActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    MainActivity_MembersInjector.injectReportProvider(instance, provideReportProvider.get());
    MainActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * Same four services as the registration screen: HttpClient, messages, events and analytics.
   */
  private UserLoginFragment injectUserLoginFragment(UserLoginFragment instance) {
    UserLoginFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    UserLoginFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    UserLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    UserLoginFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Settings gets security, events, user, messages and analytics; the user provider arrives after
   * the SecurityProvider it was built from.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    SettingsFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    SettingsFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    SettingsFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    SettingsFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Applies only the LinksFragment injector, so a reports fragment receives exactly the five
   * LinksFragment fields and no others.
   */
  private ReportsFragment injectReportsFragment(ReportsFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * The reports, about, analytics and privacy methods begin with these same five calls, so a
   * change to the LinksFragment injections has to be repeated in all five methods.
   */
  private LinksFragment injectLinksFragment(LinksFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * ReactNativeActivity gets the raw HttpClient, SecurityProvider, LinkProvider, UserProvider and
   * AnalyticsProvider. It gets no message provider.
   */
  private ReactNativeActivity injectReactNativeActivity(ReactNativeActivity instance) {
    ReactNativeActivity_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    ReactNativeActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    ReactNativeActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ReactNativeActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    ReactNativeActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    RegisterFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    RegisterFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    RegisterFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Marketing receives only the SecurityProvider and analytics, the smallest activity set here.
   */
  private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
    MarketingActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    MarketingActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same four services as the shorten activity: links, messages, analytics and security.
   */
  private LinkActivity injectLinkActivity(LinkActivity instance) {
    LinkActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinkActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    LinkActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * The only place the Android provider binding is read, so it and the connectivity manager are
   * constructed only when a LandingActivity is injected.
   */
  private LandingActivity injectLandingActivity(LandingActivity instance) {
    LandingActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LandingActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LandingActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    LandingActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    LandingActivity_MembersInjector.injectAndroidProvider(instance, provideAndroidProvider.get());
    return instance;
  }

  /**
   * The LinksFragment fields are written first, then the about fragment's own ones. Security and
   * analytics are set by both injectors, and both calls receive the same cached object, because
   * the providers hand back one instance per component.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    // One of only two targets, with the privacy fragment, that receive PackageInfo directly; the
    // analytics binding is the other consumer of that binding.
    AboutFragment_MembersInjector.injectPackageInfo(instance, providePackageInfoProvider.get());
    AboutFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    AboutFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Unlike the shorten activity, the fragment also receives the user provider.
   */
  private ShortenFragment injectShortenFragment(ShortenFragment instance) {
    ShortenFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ShortenFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    ShortenFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ShortenFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    ShortenFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  private ShortenActivity injectShortenActivity(ShortenActivity instance) {
    ShortenActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ShortenActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ShortenActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    ShortenActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * Link detail gets links, analytics and security, with no message or event provider.
   */
  private LinkDetailFragment injectLinkDetailFragment(LinkDetailFragment instance) {
    LinkDetailFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkDetailFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    LinkDetailFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * Analytics is written twice, once by the LinksFragment injector and once by its own injector,
   * each time with the same cached instance.
   */
  private AnalyticsFragment injectAnalyticsFragment(AnalyticsFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    AnalyticsFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same four services as the social enable-login screen: social, messages, events and analytics.
   */
  private SocialAddLoginFragment injectSocialAddLoginFragment(SocialAddLoginFragment instance) {
    SocialAddLoginFragment_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    SocialAddLoginFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    SocialAddLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    SocialAddLoginFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets the user provider alongside links, security and analytics, but no message provider.
   */
  private LinkEditFragment injectLinkEditFragment(LinkEditFragment instance) {
    LinkEditFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinkEditFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkEditFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    LinkEditFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Mirrors injectSocialAddLoginFragment exactly; changing one set of dependencies likely means
   * checking the other.
   */
  private SocialEnableLoginFragment injectSocialEnableLoginFragment(SocialEnableLoginFragment instance) {
    SocialEnableLoginFragment_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same shape as the about fragment: the five LinksFragment fields, then package info, security
   * and analytics from its own injector.
   */
  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    PrivacyFragment_MembersInjector.injectPackageInfo(instance, providePackageInfoProvider.get());
    PrivacyFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    PrivacyFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * The nav view needs only the SecurityProvider.
   */
  private NavView injectNavView(NavView instance) {
    NavView_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * The only target handed SharedPreferences directly rather than through a provider built on it.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    NotificationsFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Views are injected through the same caching providers as screens, so the filter view shares
   * the user and event instances with every screen.
   */
  private FilterView injectFilterView(FilterView instance) {
    FilterView_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    FilterView_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    return instance;
  }

  /**
   * Users screen gets user, analytics, message and event providers, set in that order.
   */
  private UsersFragment injectUsersFragment(UsersFragment instance) {
    UsersFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    UsersFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    UsersFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    UsersFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    return instance;
  }

  /**
   * Each override below forwards to its private counterpart and ignores the returned value; the
   * target is filled in place, and every injection from one component receives the same shared
   * instances.
   */
  @Override
  public void inject(BitlyApplication application) {
    injectBitlyApplication(application);
  }

  /**
   * Gives a SecurityProvider its HttpClient after construction, since the HttpClient binding
   * itself depends on the SecurityProvider binding.
   */
  @Override
  public void inject(SecurityProvider provider) {
    injectSecurityProvider(provider);
  }

  @Override
  public void inject(LandingActivity activity) {
    injectLandingActivity(activity);
  }

  @Override
  public void inject(LinkActivity activity) {
    injectLinkActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Injecting a MainActivity into a fresh component constructs almost the whole graph, as traced
   * in injectMainActivity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MarketingActivity activity) {
    injectMarketingActivity(activity);
  }

  @Override
  public void inject(ShortenActivity activity) {
    injectShortenActivity(activity);
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  @Override
  public void inject(ReactNativeActivity activity) {
    injectReactNativeActivity(activity);
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(PrivacyFragment fragment) {
    injectPrivacyFragment(fragment);
  }

  @Override
  public void inject(AnalyticsFragment fragment) {
    injectAnalyticsFragment(fragment);
  }

  @Override
  public void inject(ActionFragment fragment) {
    injectActionFragment(fragment);
  }

  @Override
  public void inject(BitlinksFragment fragment) {
    injectBitlinksFragment(fragment);
  }

  @Override
  public void inject(CodeLoginFragment fragment) {
    injectCodeLoginFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(LinkDetailFragment fragment) {
    injectLinkDetailFragment(fragment);
  }

  @Override
  public void inject(LinkEditFragment fragment) {
    injectLinkEditFragment(fragment);
  }

  @Override
  public void inject(LinksFragment fragment) {
    injectLinksFragment(fragment);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(ReportsFragment fragment) {
    injectReportsFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(ShortenFragment fragment) {
    injectShortenFragment(fragment);
  }

  @Override
  public void inject(SocialAddLoginFragment fragment) {
    injectSocialAddLoginFragment(fragment);
  }

  @Override
  public void inject(SocialEnableLoginFragment fragment) {
    injectSocialEnableLoginFragment(fragment);
  }

  @Override
  public void inject(UserLoginFragment fragment) {
    injectUserLoginFragment(fragment);
  }

  @Override
  public void inject(UsersFragment fragment) {
    injectUsersFragment(fragment);
  }

  @Override
  public void inject(FilterView view) {
    injectFilterView(view);
  }

  @Override
  public void inject(NavView view) {
    injectNavView(view);
  }

  /**
   * Holds the two modules until build(). Their values are passed to the factories once, in
   * initialize, so setting a module on the builder afterwards does not change an already built
   * component.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private AndroidModule androidModule;

    private Builder() {
    }

    /**
     * Example: builder().androidModule(m).build() creates a default ApplicationModule and
     * succeeds, while builder().build() throws IllegalStateException naming AndroidModule. Calling
     * build twice on one builder yields two components that share the modules but each build and
     * cache their own service instances.
     */
    public BitlyApplication.ApplicationComponent build() {
      // ApplicationModule is optional: a no-argument instance is made when none was supplied.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // AndroidModule has no default, so it must be supplied through androidModule(...) before
      // build.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBitlyApplication_ApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws on null, so a null argument cannot clear an earlier module; only a
      // builder whose applicationModule was never set gets the default in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Rejects null the same way; a null here fails at once with NullPointerException instead of
     * later with the IllegalStateException in build.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }
}
