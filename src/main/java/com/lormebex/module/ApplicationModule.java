/*
 * Builds the app's service objects and wires them together, with constructors taking other
 * providers as inputs. SecurityProvider needs the context, shared preferences and MessageProvider.
 * HttpClient and AnalyticsProvider both need SecurityProvider, and the user, social and link
 * providers need HttpClient and AnalyticsProvider. Each method creates a new object per call, so
 * whether one instance is shared depends on the caller. Factory classes in this package call each
 * method with values fetched from their Providers.
 */
package com.lormebex.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.lormebex.http.HttpClient;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.AndroidProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.ShareProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.provider.UserProvider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The module for all application level providers.
 */
public class ApplicationModule {

    /**
     * Takes no inputs, so it can be built before anything else.
     */
    MessageProvider provideMessageProvider() {
        return new MessageProvider();
    }

    SocialProvider provideSocialProvider(final Context context, final HttpClient httpClient,
                                         final AnalyticsProvider analyticsProvider) {
        return new SocialProvider(context, httpClient, analyticsProvider);
    }

    /**
     * Needs only the ConnectivityManager that AndroidModule supplies.
     */
    AndroidProvider provideAndroidProvider(final ConnectivityManager connectivityManager) {
        return new AndroidProvider(connectivityManager);
    }

    EventProvider provideEventProvider() {
        return new EventProvider();
    }

    /**
     * SocialProvider itself needs HttpClient, so building a ShareProvider pulls in the HTTP client
     * indirectly.
     */
    ShareProvider provideShareProvider(final SocialProvider socialProvider, final AnalyticsProvider analyticsProvider) {
        return new ShareProvider(socialProvider, analyticsProvider);
    }

    AnalyticsProvider provideAnalyticsProvider(final SecurityProvider securityProvider,
                                               final PackageInfo packageInfo) {
        return new AnalyticsProvider(securityProvider, packageInfo);
    }

    UserProvider provideUserProvider(final HttpClient httpClient, final AnalyticsProvider analyticsProvider) {
        return new UserProvider(httpClient, analyticsProvider);
    }

    HttpClient provideHttpClient(final SecurityProvider securityProvider) {
        // Uses a fixed HTTPS base URL and Gson to parse responses. Gson fills the model classes
        // using their SerializedName field names.
        return new HttpClient("https://api-ssl.lormebex.com/", GsonConverterFactory.create(), securityProvider);
    }

    /**
     * Has the most inputs of any method here, seven in all. It mixes Android objects from
     * AndroidModule with providers built in this class.
     */
    LinkProvider provideLinkProvider(final Context context, final HttpClient httpClient,
                                     final ClipboardManager clipboardManager,
                                     final SharedPreferences sharedPreferences,
                                     final EventProvider eventProvider,
                                     final AnalyticsProvider analyticsProvider,
                                     final SecurityProvider securityProvider) {
        return new LinkProvider(context, httpClient, clipboardManager, sharedPreferences, eventProvider,
                analyticsProvider, securityProvider);
    }

    /**
     * Sits near the root of the graph: it needs only Android objects and MessageProvider, while
     * HttpClient and AnalyticsProvider both depend on it.
     */
    SecurityProvider provideSecurityProvider(final Context context,
                                             final SharedPreferences sharedPreferences,
                                             final MessageProvider messageProvider) {
        return new SecurityProvider(context, sharedPreferences, messageProvider);
    }

}
