/*
 * Builds the app's service objects from one another and from Android objects, each method taking
 * its dependencies as parameters and calling a constructor. The security provider sits at the
 * base: the HTTP client and the analytics, link and user providers all receive it. The event,
 * message and analytics providers are in turn passed into others. Whoever calls these methods must
 * therefore have the security provider and its inputs ready before the HTTP client and the
 * providers built on it.
 */
package com.lormebex.app.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.AndroidProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.util.Constants;

public class ApplicationModule {
    AnalyticsProvider provideAnalyticsProvider(
            Context context, SecurityProvider securityProvider, PackageInfo packageInfo) {
        return new AnalyticsProvider(context, securityProvider, packageInfo);
    }

    AndroidProvider provideAndroidProvider(
            ConnectivityManager connectivityManager) {
        return new AndroidProvider(connectivityManager);
    }

    EventProvider provideEventProvider() {
        return new EventProvider();
    }

    /**
     * Every HTTP client is pointed at the base URL from Constants.apiBaseUrl and given the
     * security provider.
     */
    HttpClient provideHttpClient(SecurityProvider securityProvider) {
        return new HttpClient(Constants.apiBaseUrl(), securityProvider);
    }

    LinkProvider provideLinkProvider(Context context, HttpClient httpClient,
            ClipboardManager clipboardManager, SharedPreferences preferences,
            EventProvider eventProvider, AnalyticsProvider analyticsProvider,
            SecurityProvider securityProvider) {
        return new LinkProvider(context, httpClient, clipboardManager, preferences, eventProvider,
                analyticsProvider, securityProvider);
    }

    MessageProvider provideMessageProvider() {
        return new MessageProvider();
    }

    ReportProvider provideReportProvider(Context context,
            SharedPreferences preferences) {
        return new ReportProvider(context, preferences);
    }

    /**
     * Depends only on Android objects and on the message and event providers, neither of which
     * takes any input, so it can be built before every provider that needs it.
     */
    SecurityProvider provideSecurityProvider(Context context,
            SharedPreferences preferences, MessageProvider messageProvider,
            EventProvider eventProvider) {
        return new SecurityProvider(context, preferences, messageProvider, eventProvider);
    }

    SocialProvider provideSocialProvider(Context context,
            HttpClient httpClient, AnalyticsProvider analyticsProvider) {
        return new SocialProvider(context, httpClient, analyticsProvider);
    }

    UserProvider provideUserProvider(Context context,
            HttpClient httpClient, AnalyticsProvider analyticsProvider,
            SecurityProvider securityProvider, EventProvider eventProvider) {
        return new UserProvider(context, httpClient, analyticsProvider, securityProvider,
                eventProvider);
    }
}
