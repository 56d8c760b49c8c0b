/*
 * Builds the application's object graph and fills the dependency members of the application
 * object, its activities, its fragments and two custom views. A caller gets a Builder from
 * builder(), must supply an AndroidModule, may supply an ApplicationModule, and then calls
 * build(). The private constructor runs initialize once. initialize turns each module factory into
 * a field, and later factories receive the fields that were set before them, so the order of
 * assignment is the dependency order. Each public inject overload forwards to a private helper.
 * That helper calls the matching MembersInjector statics with get() on the needed fields, so every
 * target draws from the same fields of one component instance.
 */
package com.lormebex.app.application;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import b.a.d_2;

import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LandingActivity_MembersInjector;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.activity.LinkActivity_MembersInjector;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.activity.LoginActivity_MembersInjector;
import com.lormebex.app.activity.MainActivity;
import com.lormebex.app.activity.MainActivity_MembersInjector;
import com.lormebex.app.activity.MarketingActivity;
import com.lormebex.app.activity.MarketingActivity_MembersInjector;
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
import com.lormebex.app.fragment.ReportsFragment_MembersInjector;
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
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.FilterView_MembersInjector;
import com.lormebex.app.view.NavView;
import com.lormebex.app.view.NavView_MembersInjector;

import javax.a.a_2;

/**
 * Implements every inject overload that BitlyApplication.ApplicationComponent declares, one for
 * each kind of target. It holds no state besides the fifteen dependency fields below, which are
 * all set in initialize.
 */
public final class DaggerBitlyApplication_ApplicationComponent implements BitlyApplication.ApplicationComponent {
  /**
   * Each of these fields is assigned exactly once, in initialize. After that it is only read
   * through get() inside the private inject helpers, and no method reassigns it.
   */
  private a_2<AnalyticsProvider> provideAnalyticsProvider;

  private a_2<AndroidProvider> provideAndroidProvider;

  /**
   * The application context feeds the report, security, analytics, user, link and social
   * factories, which makes it the most widely shared input.
   */
  private a_2<Context> provideApplicationContextProvider;

  private a_2<ClipboardManager> provideClipboardManagerProvider;

  private a_2<ConnectivityManager> provideConnectivityManagerProvider;

  private a_2<EventProvider> provideEventProvider;

  private a_2<HttpClient> provideHttpClientProvider;

  private a_2<LinkProvider> provideLinkProvider;

  private a_2<MessageProvider> provideMessageProvider;

  /**
   * The package info reaches the analytics factory and is also injected directly into
   * AboutFragment and PrivacyFragment.
   */
  private a_2<PackageInfo> providePackageInfoProvider;

  private a_2<ReportProvider> provideReportProvider;

  private a_2<SecurityProvider> provideSecurityProvider;

  /**
   * The shared preferences go into the report, security and link factories, and
   * NotificationsFragment is the only target that receives them directly.
   */
  private a_2<SharedPreferences> provideSharedPreferencesProvider;

  private a_2<SocialProvider> provideSocialProvider;

  private a_2<UserProvider> provideUserProvider;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already defaulted or
   * validated both modules. Building the graph here means a component never exists with unset
   * fields.
   */
  private DaggerBitlyApplication_ApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction. The returned Builder starts with both modules null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each statement wraps a module factory with b.a.a_2.a and stores the result, and later
   * statements pass those fields into further factories. A field is read when create() runs, so it
   * must already be assigned by then. If, for example, the security assignment moved below the
   * HTTP client assignment, the HTTP client factory would receive null instead of the security
   * field. The unchecked suppression covers the generic assignments into the typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because six later factories take the context field as an argument.
    this.provideApplicationContextProvider =
        b.a.a_2.a(AndroidModule_ProvideApplicationContextFactory.create(builder.androidModule));

    // Set before the report, security and link factories, which all take it.
    this.provideSharedPreferencesProvider =
        b.a.a_2.a(
            AndroidModule_ProvideSharedPreferencesFactory.create(builder.androidModule));

    // The report provider is built from the application module plus the context and shared
    // preferences fields, both set just above.
    this.provideReportProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideReportProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideSharedPreferencesProvider));

    // The message and event factories need only the application module. They come before security
    // because the security factory takes both.
    this.provideMessageProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideMessageProviderFactory.create(builder.applicationModule));

    this.provideEventProvider =
        b.a.a_2.a(ApplicationModule_ProvideEventProviderFactory.create(builder.applicationModule));

    // The security provider needs four earlier fields: context, shared preferences, message and
    // event. It in turn feeds the HTTP client, analytics, user and link factories, so it has to
    // precede all of them.
    this.provideSecurityProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideSecurityProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideSharedPreferencesProvider,
                provideMessageProvider,
                provideEventProvider));

    // The HTTP client depends only on security. The user, link and social factories take it, and
    // four login and registration fragments receive it directly.
    this.provideHttpClientProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideHttpClientFactory.create(
                builder.applicationModule, provideSecurityProvider));

    // The package info comes only from the Android module. It is placed here because the analytics
    // factory, next, takes it.
    this.providePackageInfoProvider =
        b.a.a_2.a(AndroidModule_ProvidePackageInfoFactory.create(builder.androidModule));

    // Analytics needs context, security and package info, all assigned above. It must precede the
    // user, link and social factories, which each take it.
    this.provideAnalyticsProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideAnalyticsProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideSecurityProvider,
                providePackageInfoProvider));

    // The user provider takes five fields: context, HTTP client, analytics, security and event.
    // That is why it can only appear after all of those are set.
    this.provideUserProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideUserProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideHttpClientProvider,
                provideAnalyticsProvider,
                provideSecurityProvider,
                provideEventProvider));

    // The connectivity manager only feeds the Android provider and is injected nowhere else.
    this.provideConnectivityManagerProvider =
        b.a.a_2.a(AndroidModule_ProvideConnectivityManagerFactory.create(builder.androidModule));

    // The Android provider is built from connectivity alone, and LandingActivity is the only
    // target that receives it.
    this.provideAndroidProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideAndroidProviderFactory.create(
                builder.applicationModule, provideConnectivityManagerProvider));

    // The clipboard manager only feeds the link provider.
    this.provideClipboardManagerProvider =
        b.a.a_2.a(AndroidModule_ProvideClipboardManagerFactory.create(builder.androidModule));

    // The link provider has the most inputs of any factory here: seven fields plus the module. As
    // a result, it must come after context, HTTP client, clipboard, shared preferences, event,
    // analytics and security.
    this.provideLinkProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideLinkProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideHttpClientProvider,
                provideClipboardManagerProvider,
                provideSharedPreferencesProvider,
                provideEventProvider,
                provideAnalyticsProvider,
                provideSecurityProvider));

    // The social provider needs context, HTTP client and analytics. It has no dependents among the
    // fields, so it can be assigned last.
    this.provideSocialProvider =
        b.a.a_2.a(
            ApplicationModule_ProvideSocialProviderFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideHttpClientProvider,
                provideAnalyticsProvider));
  }

  /**
   * Each inject overload hands its argument to the matching private helper and discards the
   * returned instance. The target's members are set in place.
   */
  @Override
  public void inject(BitlyApplication application) {
    injectBitlyApplication(application);
  }

  @Override
  public void inject(LandingActivity landingActivity) {
    injectLandingActivity(landingActivity);
  }

  @Override
  public void inject(LinkActivity linkActivity) {
    injectLinkActivity(linkActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MarketingActivity marketingActivity) {
    injectMarketingActivity(marketingActivity);
  }

  @Override
  public void inject(ShortenActivity shortenActivity) {
    injectShortenActivity(shortenActivity);
  }

  @Override
  public void inject(UserActivity userActivity) {
    injectUserActivity(userActivity);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(PrivacyFragment privacyFragment) {
    injectPrivacyFragment(privacyFragment);
  }

  @Override
  public void inject(ActionFragment actionFragment) {
    injectActionFragment(actionFragment);
  }

  @Override
  public void inject(BitlinksFragment bitlinksFragment) {
    injectBitlinksFragment(bitlinksFragment);
  }

  @Override
  public void inject(CodeLoginFragment codeLoginFragment) {
    injectCodeLoginFragment(codeLoginFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(LinkDetailFragment linkDetailFragment) {
    injectLinkDetailFragment(linkDetailFragment);
  }

  @Override
  public void inject(LinkEditFragment linkEditFragment) {
    injectLinkEditFragment(linkEditFragment);
  }

  @Override
  public void inject(LinksFragment linksFragment) {
    injectLinksFragment(linksFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(ReportsFragment reportsFragment) {
    injectReportsFragment(reportsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(ShortenFragment shortenFragment) {
    injectShortenFragment(shortenFragment);
  }

  @Override
  public void inject(SocialAddLoginFragment socialAddLoginFragment) {
    injectSocialAddLoginFragment(socialAddLoginFragment);
  }

  @Override
  public void inject(SocialEnableLoginFragment socialEnableLoginFragment) {
    injectSocialEnableLoginFragment(socialEnableLoginFragment);
  }

  @Override
  public void inject(UserLoginFragment userLoginFragment) {
    injectUserLoginFragment(userLoginFragment);
  }

  @Override
  public void inject(UsersFragment usersFragment) {
    injectUsersFragment(usersFragment);
  }

  @Override
  public void inject(FilterView filterView) {
    injectFilterView(filterView);
  }

  @Override
  public void inject(NavView navView) {
    injectNavView(navView);
  }

  /**
   * The application object receives two members, report and security. get() is called at injection
   * time, not at build time.
   */
  private BitlyApplication injectBitlyApplication(BitlyApplication instance) {
    BitlyApplication_MembersInjector.injectReportProvider(instance, provideReportProvider.get());
    BitlyApplication_MembersInjector.injectSecurityProvider(
        instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * LandingActivity is the only target given the Android provider, alongside security, message,
   * user and analytics.
   */
  private LandingActivity injectLandingActivity(LandingActivity instance) {
    LandingActivity_MembersInjector.injectSecurityProvider(
        instance, provideSecurityProvider.get());
    LandingActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LandingActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    LandingActivity_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    LandingActivity_MembersInjector.injectAndroidProvider(instance, provideAndroidProvider.get());
    return instance;
  }

  /**
   * LinkActivity receives link, message, analytics and security, in that order.
   */
  private LinkActivity injectLinkActivity(LinkActivity instance) {
    LinkActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinkActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    LinkActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * LoginActivity gets event, social, message and analytics, and no security provider.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LoginActivity_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    LoginActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LoginActivity_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * MainActivity receives seven members: security, social, event, link, analytics, message and
   * report. That is the largest set of any target in this component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    MainActivity_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    MainActivity_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    MainActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    MainActivity_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    MainActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    MainActivity_MembersInjector.injectReportProvider(instance, provideReportProvider.get());
    return instance;
  }

  /**
   * MarketingActivity needs only security and analytics.
   */
  private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
    MarketingActivity_MembersInjector.injectSecurityProvider(
        instance, provideSecurityProvider.get());
    MarketingActivity_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * ShortenActivity receives the same four members as LinkActivity: link, message, analytics and
   * security.
   */
  private ShortenActivity injectShortenActivity(ShortenActivity instance) {
    ShortenActivity_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ShortenActivity_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ShortenActivity_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    ShortenActivity_MembersInjector.injectSecurityProvider(
        instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * UserActivity gets five members: security, user, message, event and analytics.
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
   * AboutFragment and PrivacyFragment receive the identical trio of package info, security and
   * analytics.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectPackageInfo(instance, providePackageInfoProvider.get());
    AboutFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    AboutFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectPackageInfo(instance, providePackageInfoProvider.get());
    PrivacyFragment_MembersInjector.injectSecurityProvider(
        instance, provideSecurityProvider.get());
    PrivacyFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * ActionFragment receives message, link, analytics and security.
   */
  private ActionFragment injectActionFragment(ActionFragment instance) {
    ActionFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ActionFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ActionFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    ActionFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * BitlinksFragment gets event, user and analytics only.
   */
  private BitlinksFragment injectBitlinksFragment(BitlinksFragment instance) {
    BitlinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    BitlinksFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    BitlinksFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * CodeLoginFragment is one of four fragments handed the HTTP client directly. The other three
   * are ForgotPasswordFragment, RegisterFragment and UserLoginFragment. This one also receives the
   * social provider.
   */
  private CodeLoginFragment injectCodeLoginFragment(CodeLoginFragment instance) {
    CodeLoginFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    CodeLoginFragment_MembersInjector.injectMessageProvider(
        instance, provideMessageProvider.get());
    CodeLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    CodeLoginFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    CodeLoginFragment_MembersInjector.injectSocialProvider(instance, provideSocialProvider.get());
    return instance;
  }

  /**
   * ForgotPasswordFragment receives the HTTP client, message and analytics.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectHttpClient(
        instance, provideHttpClientProvider.get());
    ForgotPasswordFragment_MembersInjector.injectMessageProvider(
        instance, provideMessageProvider.get());
    ForgotPasswordFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * LinkDetailFragment needs only link and analytics.
   */
  private LinkDetailFragment injectLinkDetailFragment(LinkDetailFragment instance) {
    LinkDetailFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkDetailFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * LinkEditFragment receives security, link, user and analytics.
   */
  private LinkEditFragment injectLinkEditFragment(LinkEditFragment instance) {
    LinkEditFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinkEditFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinkEditFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    LinkEditFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * LinksFragment gets five members: link, message, event, security and analytics. The same five
   * calls reappear in the ReportsFragment helper.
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
   * NotificationsFragment reads preferences directly rather than through a provider. It receives
   * the shared preferences field and analytics.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectSharedPreferences(
        instance, provideSharedPreferencesProvider.get());
    NotificationsFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * RegisterFragment receives the HTTP client, message, event and analytics.
   */
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    RegisterFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    RegisterFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    RegisterFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * The LinksFragment injector's five setters run on a ReportsFragment first, then the report
   * provider is added. This gives it six members in total: link, message, event, security,
   * analytics and report.
   */
  private ReportsFragment injectReportsFragment(ReportsFragment instance) {
    LinksFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    LinksFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    LinksFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    LinksFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    LinksFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    ReportsFragment_MembersInjector.injectReportProvider(instance, provideReportProvider.get());
    return instance;
  }

  /**
   * SettingsFragment receives security, event, user, message and analytics.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    SettingsFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());

    SettingsFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    SettingsFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    SettingsFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * ShortenFragment gets link, user, message, security and analytics.
   */
  private ShortenFragment injectShortenFragment(ShortenFragment instance) {
    ShortenFragment_MembersInjector.injectLinkProvider(instance, provideLinkProvider.get());
    ShortenFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    ShortenFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    ShortenFragment_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    ShortenFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * SocialAddLoginFragment and SocialEnableLoginFragment receive the same four members: social,
   * message, event and analytics.
   */
  private SocialAddLoginFragment injectSocialAddLoginFragment(SocialAddLoginFragment instance) {
    SocialAddLoginFragment_MembersInjector.injectSocialProvider(
        instance, provideSocialProvider.get());
    SocialAddLoginFragment_MembersInjector.injectMessageProvider(
        instance, provideMessageProvider.get());
    SocialAddLoginFragment_MembersInjector.injectEventProvider(
        instance, provideEventProvider.get());
    SocialAddLoginFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  private SocialEnableLoginFragment injectSocialEnableLoginFragment(
      SocialEnableLoginFragment instance) {
    SocialEnableLoginFragment_MembersInjector.injectSocialProvider(
        instance, provideSocialProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectMessageProvider(
        instance, provideMessageProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectEventProvider(
        instance, provideEventProvider.get());
    SocialEnableLoginFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * UserLoginFragment receives the HTTP client, message, event and analytics. This matches
   * RegisterFragment's set.
   */
  private UserLoginFragment injectUserLoginFragment(UserLoginFragment instance) {
    UserLoginFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    UserLoginFragment_MembersInjector.injectMessageProvider(
        instance, provideMessageProvider.get());
    UserLoginFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    UserLoginFragment_MembersInjector.injectAnalyticsProvider(
        instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * UsersFragment gets user, analytics, message and event.
   */
  private UsersFragment injectUsersFragment(UsersFragment instance) {
    UsersFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    UsersFragment_MembersInjector.injectAnalyticsProvider(instance, provideAnalyticsProvider.get());
    UsersFragment_MembersInjector.injectMessageProvider(instance, provideMessageProvider.get());
    UsersFragment_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    return instance;
  }

  /**
   * FilterView, a custom view, receives only the user and event providers.
   */
  private FilterView injectFilterView(FilterView instance) {
    FilterView_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    FilterView_MembersInjector.injectEventProvider(instance, provideEventProvider.get());
    return instance;
  }

  /**
   * NavView receives a single member, the security provider, which is the smallest set here.
   */
  private NavView injectNavView(NavView instance) {
    NavView_MembersInjector.injectSecurityProvider(instance, provideSecurityProvider.get());
    return instance;
  }

  /**
   * Collects the two modules before construction. Both start null, and each setter returns the
   * same Builder, so calls can be chained before build().
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private AndroidModule androidModule;

    /**
     * Optional: build() substitutes a new ApplicationModule when this is null.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The application module is defaulted before the Android module is checked. So a failed build
     * still leaves a default application module on this builder. A second build() after
     * androidModule(...) is set will then reuse that default.
     */
    public BitlyApplication.ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (androidModule == null) {
        // The message is the module's canonical class name followed by " must be set". This is the
        // only failure path in build().
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBitlyApplication_ApplicationComponent(this);
    }

    /**
     * Stores the argument after passing it through d_2.a and returns this for chaining. A later
     * call replaces an earlier value.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = d_2.a(androidModule);
      return this;
    }

    /**
     * Same pattern as androidModule. A module set here means build() skips creating the default
     * ApplicationModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = d_2.a(applicationModule);
      return this;
    }
  }
}
