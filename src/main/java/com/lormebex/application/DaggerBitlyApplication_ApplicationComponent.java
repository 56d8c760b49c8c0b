/*
 * Implements the application component by wiring providers: initialize turns each module method
 * into a Provider, wraps all but one in a caching ScopedProvider, and builds a MembersInjector per
 * target type from the providers that target needs. A scoped binding is built on its first get,
 * and that request first builds, if not yet cached, whatever the binding depends on. Each inject
 * overload only forwards its argument to the matching injector. The nested Builder collects the
 * two modules, insists on AndroidModule, defaults ApplicationModule, and passes itself to the
 * private constructor, which runs initialize once.
 */
package com.lormebex.application;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.lormebex.activity.LandingActivity;
import com.lormebex.activity.LandingActivity_MembersInjector;
import com.lormebex.activity.LinkActivity;
import com.lormebex.activity.LinkActivity_MembersInjector;
import com.lormebex.activity.LoginActivity;
import com.lormebex.activity.LoginActivity_MembersInjector;
import com.lormebex.activity.MainActivity;
import com.lormebex.activity.MainActivity_MembersInjector;
import com.lormebex.activity.SettingsActivity;
import com.lormebex.activity.SettingsActivity_MembersInjector;
import com.lormebex.activity.ShortenActivity;
import com.lormebex.activity.ShortenActivity_MembersInjector;
import com.lormebex.fragment.AboutFragment;
import com.lormebex.fragment.AboutFragment_MembersInjector;
import com.lormebex.fragment.BitlinksFragment;
import com.lormebex.fragment.BitlinksFragment_MembersInjector;
import com.lormebex.fragment.CodeLoginFragment;
import com.lormebex.fragment.CodeLoginFragment_MembersInjector;
import com.lormebex.fragment.ForgotPasswordFragment;
import com.lormebex.fragment.ForgotPasswordFragment_MembersInjector;
import com.lormebex.fragment.LinkActionFragment;
import com.lormebex.fragment.LinkActionFragment_MembersInjector;
import com.lormebex.fragment.LinkDetailFragment;
import com.lormebex.fragment.LinkDetailFragment_MembersInjector;
import com.lormebex.fragment.LinkEditFragment;
import com.lormebex.fragment.LinkEditFragment_MembersInjector;
import com.lormebex.fragment.LinksFragment;
import com.lormebex.fragment.LinksFragment_MembersInjector;
import com.lormebex.fragment.NotificationsFragment;
import com.lormebex.fragment.NotificationsFragment_MembersInjector;
import com.lormebex.fragment.RegisterFragment;
import com.lormebex.fragment.RegisterFragment_MembersInjector;
import com.lormebex.fragment.ShareFragment;
import com.lormebex.fragment.ShareFragment_MembersInjector;
import com.lormebex.fragment.ShortenFragment;
import com.lormebex.fragment.ShortenFragment_MembersInjector;
import com.lormebex.fragment.SocialAddLoginFragment;
import com.lormebex.fragment.SocialAddLoginFragment_MembersInjector;
import com.lormebex.fragment.SocialEnableLoginFragment;
import com.lormebex.fragment.SocialEnableLoginFragment_MembersInjector;
import com.lormebex.fragment.UserLoginFragment;
import com.lormebex.fragment.UserLoginFragment_MembersInjector;
import com.lormebex.http.HttpClient;
import com.lormebex.module.AndroidModule;
import com.lormebex.module.AndroidModule_ProvideApplicationContextFactory;
import com.lormebex.module.AndroidModule_ProvideClipboardManagerFactory;
import com.lormebex.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.lormebex.module.AndroidModule_ProvidePackageInfoFactory;
import com.lormebex.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.lormebex.module.ApplicationModule;
import com.lormebex.module.ApplicationModule_ProvideAnalyticsProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideAndroidProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideEventProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideHttpClientFactory;
import com.lormebex.module.ApplicationModule_ProvideLinkProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideMessageProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideSecurityProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideShareProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideSocialProviderFactory;
import com.lormebex.module.ApplicationModule_ProvideUserProviderFactory;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.AndroidProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.ShareProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.provider.UserProvider;
import com.lormebex.view.FilterView;
import com.lormebex.view.FilterView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerBitlyApplication_ApplicationComponent implements
    BitlyApplication.ApplicationComponent {
  /**
   * Providers for module bindings; each ScopedProvider-wrapped one caches the first object it
   * returns, so every target injected by this component receives the same SecurityProvider,
   * HttpClient and so on.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<MessageProvider> provideMessageProvider;
  private Provider<SecurityProvider> provideSecurityProvider;
  private Provider<HttpClient> provideHttpClientProvider;
  private Provider<PackageInfo> providePackageInfoProvider;
  private Provider<AnalyticsProvider> provideAnalyticsProvider;
  private Provider<UserProvider> provideUserProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<AndroidProvider> provideAndroidProvider;
  /**
   * Injectors keep the providers they were created with in initialize; the inject overloads below
   * only delegate to them.
   */
  private MembersInjector<LandingActivity> landingActivityMembersInjector;
  private Provider<ClipboardManager> provideClipboardManagerProvider;
  private Provider<EventProvider> provideEventProvider;
  private Provider<LinkProvider> provideLinkProvider;
  private MembersInjector<LinkActivity> linkActivityMembersInjector;
  private Provider<SocialProvider> provideSocialProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<ShortenActivity> shortenActivityMembersInjector;
  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;
  private MembersInjector<BitlinksFragment> bitlinksFragmentMembersInjector;
  private MembersInjector<CodeLoginFragment> codeLoginFragmentMembersInjector;
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;
  private MembersInjector<LinkActionFragment> linkActionFragmentMembersInjector;
  private MembersInjector<LinkDetailFragment> linkDetailFragmentMembersInjector;
  private MembersInjector<LinkEditFragment> linkEditFragmentMembersInjector;
  private MembersInjector<LinksFragment> linksFragmentMembersInjector;
  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;
  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;
  /**
   * Unlike the other provider fields, this holds a bare factory with no caching wrapper.
   */
  private Provider<ShareProvider> provideShareProvider;
  private MembersInjector<ShareFragment> shareFragmentMembersInjector;
  private MembersInjector<ShortenFragment> shortenFragmentMembersInjector;
  private MembersInjector<SocialAddLoginFragment> socialAddLoginFragmentMembersInjector;
  private MembersInjector<SocialEnableLoginFragment> socialEnableLoginFragmentMembersInjector;
  private MembersInjector<UserLoginFragment> userLoginFragmentMembersInjector;
  private MembersInjector<FilterView> filterViewMembersInjector;

  /**
   * Private, so instances come only from Builder.build; the assert is checked only when assertions
   * are enabled.
   */
  private DaggerBitlyApplication_ApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts with no modules set; androidModule must be supplied before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory and injector receives provider fields as they are at that moment,
   * so every provider must be assigned before any line that passes it on; a field read before its
   * assignment would be passed as null.
   */
  private void initialize(final Builder builder) {  
    // The application context comes first because the security, link and social bindings take it.
    this.provideApplicationContextProvider = ScopedProvider.create(AndroidModule_ProvideApplicationContextFactory.create(builder.androidModule));
    this.provideSharedPreferencesProvider =
      ScopedProvider.create(AndroidModule_ProvideSharedPreferencesFactory.create(
        builder.androidModule));
    // The message binding needs only the module, so it can be set up ahead of the security binding
    // that takes it.
    this.provideMessageProvider = ScopedProvider.create(ApplicationModule_ProvideMessageProviderFactory
        .create(builder.applicationModule));
    // The security binding takes context, preferences and messages, all assigned just above;
    // HttpClient, analytics and the link binding in turn take this provider, so it sits near the
    // root of the chain.
    this.provideSecurityProvider =
      ScopedProvider.create(ApplicationModule_ProvideSecurityProviderFactory.create(
        builder.applicationModule,
        provideApplicationContextProvider,
        provideSharedPreferencesProvider,
        provideMessageProvider));
    // Built from the security binding, so the first client request also builds security, which in
    // turn pulls context, preferences and messages if they are not yet cached.
    this.provideHttpClientProvider = ScopedProvider.create(ApplicationModule_ProvideHttpClientFactory.create(
        builder.applicationModule,
        provideSecurityProvider));
    this.providePackageInfoProvider =
      ScopedProvider.create(AndroidModule_ProvidePackageInfoFactory.create(builder.androidModule));
    // Analytics depends on security and package info; every injector below except the FilterView
    // one takes it.
    this.provideAnalyticsProvider =
      ScopedProvider.create(ApplicationModule_ProvideAnalyticsProviderFactory.create(
        builder.applicationModule,
        provideSecurityProvider,
        providePackageInfoProvider));
    // Sits on top of HTTP and analytics, so a first request for the user binding builds, if not
    // yet cached, the security chain, the HTTP client and analytics before the user binding
    // itself.
    this.provideUserProvider = ScopedProvider.create(ApplicationModule_ProvideUserProviderFactory.create(
        builder.applicationModule,
        provideHttpClientProvider,
        provideAnalyticsProvider));
    this.provideConnectivityManagerProvider =
      ScopedProvider.create(AndroidModule_ProvideConnectivityManagerFactory.create(
        builder.androidModule));
    this.provideAndroidProvider = ScopedProvider.create(ApplicationModule_ProvideAndroidProviderFactory
        .create(
        builder.applicationModule,
        provideConnectivityManagerProvider));
    // Receives the shared providers, so objects handed to the landing screen are the same ones
    // later screens receive.
    this.landingActivityMembersInjector =
      LandingActivity_MembersInjector.create(
        provideSecurityProvider,
        provideMessageProvider,
        provideUserProvider,
        provideAnalyticsProvider,
        provideAndroidProvider);
    // Clipboard and event bindings are set up here, before the link binding below that takes them.
    this.provideClipboardManagerProvider =
      ScopedProvider.create(AndroidModule_ProvideClipboardManagerFactory.create(
        builder.androidModule));
    this.provideEventProvider = ScopedProvider.create(ApplicationModule_ProvideEventProviderFactory
        .create(builder.applicationModule));
    // Takes seven providers plus the module; each must already be assigned above, which is why
    // this follows the clipboard and event lines.
    this.provideLinkProvider = ScopedProvider.create(ApplicationModule_ProvideLinkProviderFactory.create(
        builder.applicationModule,
        provideApplicationContextProvider,
        provideHttpClientProvider,
        provideClipboardManagerProvider,
        provideSharedPreferencesProvider,
        provideEventProvider,
        provideAnalyticsProvider,
        provideSecurityProvider));
    this.linkActivityMembersInjector =
      LinkActivity_MembersInjector.create(
        provideLinkProvider,
        provideMessageProvider,
        provideAnalyticsProvider);
    // Takes context, HTTP and analytics; it is wired before the login and main activity injectors
    // that need it and before the share binding built from it.
    this.provideSocialProvider =
      ScopedProvider.create(ApplicationModule_ProvideSocialProviderFactory.create(
        builder.applicationModule,
        provideApplicationContextProvider,
        provideHttpClientProvider,
        provideAnalyticsProvider));
    this.loginActivityMembersInjector =
      LoginActivity_MembersInjector.create(
        provideEventProvider,
        provideSocialProvider,
        provideMessageProvider,
        provideAnalyticsProvider);
    // The main activity pulls six bindings, so injecting it can build the security, social, event
    // and link chains at once if no earlier screen built them.
    this.mainActivityMembersInjector =
      MainActivity_MembersInjector.create(
        provideSecurityProvider,
        provideSocialProvider,
        provideEventProvider,
        provideLinkProvider,
        provideAnalyticsProvider,
        provideMessageProvider);
    this.settingsActivityMembersInjector =
      SettingsActivity_MembersInjector.create(
        provideSecurityProvider,
        provideUserProvider,
        provideMessageProvider,
        provideAnalyticsProvider);
    this.shortenActivityMembersInjector =
      ShortenActivity_MembersInjector.create(provideLinkProvider, provideMessageProvider,
          provideAnalyticsProvider);
    this.aboutFragmentMembersInjector =
      AboutFragment_MembersInjector.create(
        providePackageInfoProvider,
        provideSecurityProvider,
        provideAnalyticsProvider);
    this.bitlinksFragmentMembersInjector =
      BitlinksFragment_MembersInjector.create(
        provideEventProvider,
        provideUserProvider,
        provideAnalyticsProvider);
    this.codeLoginFragmentMembersInjector =
      CodeLoginFragment_MembersInjector.create(
        provideHttpClientProvider,
        provideMessageProvider,
        provideEventProvider,
        provideAnalyticsProvider);
    this.forgotPasswordFragmentMembersInjector =
      ForgotPasswordFragment_MembersInjector.create(
        provideHttpClientProvider,
        provideMessageProvider,
        provideAnalyticsProvider);
    this.linkActionFragmentMembersInjector =
      LinkActionFragment_MembersInjector.create(
        provideMessageProvider,
        provideLinkProvider,
        provideEventProvider,
        provideAnalyticsProvider);
    // Only analytics goes into the link detail fragment.
    this.linkDetailFragmentMembersInjector =
      LinkDetailFragment_MembersInjector.create(provideAnalyticsProvider);
    this.linkEditFragmentMembersInjector =
      LinkEditFragment_MembersInjector.create(provideSecurityProvider, provideLinkProvider,
          provideAnalyticsProvider);
    this.linksFragmentMembersInjector =
      LinksFragment_MembersInjector.create(
        provideLinkProvider,
        provideMessageProvider,
        provideEventProvider,
        provideAnalyticsProvider);
    // The notifications fragment gets SharedPreferences directly, the same cached instance the
    // security and link bindings were built with.
    this.notificationsFragmentMembersInjector =
      NotificationsFragment_MembersInjector.create(
        provideSharedPreferencesProvider,
        provideAnalyticsProvider);
    this.registerFragmentMembersInjector =
      RegisterFragment_MembersInjector.create(
        provideHttpClientProvider,
        provideMessageProvider,
        provideEventProvider,
        provideAnalyticsProvider);
    // Not wrapped in ScopedProvider, so each get runs the module method again and separate
    // injections can receive separate ShareProvider objects, while their social and analytics
    // inputs stay the shared cached ones.
    this.provideShareProvider = ApplicationModule_ProvideShareProviderFactory.create(
        builder.applicationModule,
        provideSocialProvider,
        provideAnalyticsProvider);
    this.shareFragmentMembersInjector =
      ShareFragment_MembersInjector.create(
        provideMessageProvider,
        provideShareProvider,
        provideAnalyticsProvider);
    this.shortenFragmentMembersInjector =
      ShortenFragment_MembersInjector.create(
        provideLinkProvider,
        provideUserProvider,
        provideMessageProvider,
        provideSecurityProvider,
        provideAnalyticsProvider);
    this.socialAddLoginFragmentMembersInjector =
      SocialAddLoginFragment_MembersInjector.create(
        provideSocialProvider, provideMessageProvider, provideEventProvider,
        provideAnalyticsProvider);
    this.socialEnableLoginFragmentMembersInjector =
      SocialEnableLoginFragment_MembersInjector.create(
        provideSocialProvider, provideMessageProvider, provideEventProvider,
        provideAnalyticsProvider);
    this.userLoginFragmentMembersInjector =
      UserLoginFragment_MembersInjector.create(
        provideHttpClientProvider,
        provideMessageProvider,
        provideEventProvider,
        provideAnalyticsProvider);
    // FilterView takes only users and events, the one target here without analytics.
    this.filterViewMembersInjector =
      FilterView_MembersInjector.create(
        provideUserProvider,
        provideEventProvider);
  }

  /**
   * Each overload forwards to its injector, which sets the target's fields from the providers
   * given in initialize; injecting one target twice sets them again, with scoped bindings yielding
   * the same objects.
   */
  @Override
  public void inject(LandingActivity landingActivity) {  
    landingActivityMembersInjector.injectMembers(landingActivity);
  }

  @Override
  public void inject(LinkActivity linkActivity) {  
    linkActivityMembersInjector.injectMembers(linkActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ShortenActivity shortenActivity) {  
    shortenActivityMembersInjector.injectMembers(shortenActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {  
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {  
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(BitlinksFragment bitlinksFragment) {  
    bitlinksFragmentMembersInjector.injectMembers(bitlinksFragment);
  }

  @Override
  public void inject(CodeLoginFragment codeLoginFragment) {  
    codeLoginFragmentMembersInjector.injectMembers(codeLoginFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {  
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
  }

  @Override
  public void inject(LinkActionFragment linkActionFragment) {  
    linkActionFragmentMembersInjector.injectMembers(linkActionFragment);
  }

  @Override
  public void inject(LinkDetailFragment linkDetailFragment) {  
    linkDetailFragmentMembersInjector.injectMembers(linkDetailFragment);
  }

  @Override
  public void inject(LinkEditFragment linkEditFragment) {  
    linkEditFragmentMembersInjector.injectMembers(linkEditFragment);
  }

  @Override
  public void inject(LinksFragment linksFragment) {  
    linksFragmentMembersInjector.injectMembers(linksFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {  
    notificationsFragmentMembersInjector.injectMembers(notificationsFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {  
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(ShareFragment shareFragment) {  
    shareFragmentMembersInjector.injectMembers(shareFragment);
  }

  @Override
  public void inject(ShortenFragment shortenFragment) {  
    shortenFragmentMembersInjector.injectMembers(shortenFragment);
  }

  @Override
  public void inject(SocialAddLoginFragment socialAddLoginFragment) {  
    socialAddLoginFragmentMembersInjector.injectMembers(socialAddLoginFragment);
  }

  @Override
  public void inject(SocialEnableLoginFragment socialEnableLoginFragment) {  
    socialEnableLoginFragmentMembersInjector.injectMembers(socialEnableLoginFragment);
  }

  @Override
  public void inject(UserLoginFragment userLoginFragment) {  
    userLoginFragmentMembersInjector.injectMembers(userLoginFragment);
  }

  /**
   * The view gets the same cached user and event objects that the activities and fragments
   * receive.
   */
  @Override
  public void inject(FilterView filterView) {  
    filterViewMembersInjector.injectMembers(filterView);
  }

  /**
   * A Builder can call build more than once; each call makes a separate component with its own
   * cached objects while reusing the same module instances.
   */
  public static final class Builder {
    private AndroidModule androidModule;
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    /**
     * A missing AndroidModule ends in an IllegalStateException naming that class, while a missing
     * ApplicationModule is replaced by a new default stored on this builder, so a later build
     * reuses it.
     */
    public BitlyApplication.ApplicationComponent build() {  
      if (androidModule == null) {  
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {  
        this.applicationModule = new ApplicationModule();
      }
      return new DaggerBitlyApplication_ApplicationComponent(this);
    }
  
    /**
     * Rejects null through checkNotNull, which throws NullPointerException here rather than later
     * in build.
     */
    public Builder androidModule(AndroidModule androidModule) {  
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  
    /**
     * Optional; passing one replaces the default that build would otherwise create, and null is
     * rejected just as for androidModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
