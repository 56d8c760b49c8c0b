/*
 * Loads a URI in an off-screen WebView and forwards the page-start and page-finish events to a
 * Callback. When the page finishes, if an installed browser exposes the Custom Tabs service, the
 * class binds to it, warms it up and pre-fetches the same URI, then reports completion a second
 * later and unbinds. Otherwise it reports completion right away. Two static fields hold shared
 * state: webView keeps the loading WebView until its page finishes, and connection keeps the
 * current service binding until it is torn down. Both are overwritten by the next call.
 */
package com.lormebex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import java.util.List;

class WebHelper {

    // Custom Tabs host applications, in order of preference.
    private static final String STABLE_PACKAGE = "com.android.chrome";
    private static final String BETA_PACKAGE = "com.chrome.beta";
    private static final String DEV_PACKAGE = "com.chrome.dev";
    private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";

    // Action to use for the Service Connection to Custom Tabs.
    private static final String ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService";

    interface Callback {
        void onPageStarted();
        void onPageFinished();
    }

    private static WebView webView;

    /**
     * Returns the package to bind for Custom Tabs, or null when no app handling a generic http
     * VIEW intent also exports the Custom Tabs service. With exactly one candidate, that candidate
     * wins. With several, the user's default handler wins if it is a candidate and no app claims
     * specific URLs. Otherwise the fixed preference order decides. For example, if the candidates
     * are beta and dev and the default is unknown, beta is returned. If the candidates include
     * none of the four known packages, null is returned.
     */
    private static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();

        // Get default VIEW intent handler that can view a web url
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

        String defaultViewHandlerPackageName = null;
        ResolveInfo resolveInfo = pm.resolveActivity(viewIntent, 0);
        if (resolveInfo != null) defaultViewHandlerPackageName = resolveInfo.activityInfo.packageName;

        // Get all apps that can handle VIEW intents
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(viewIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A non-null result means this package declares a service for the Custom Tabs
            // connection action.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (!packagesSupportingCustomTabs.isEmpty()) {
            if (packagesSupportingCustomTabs.size() == 1) {
                return packagesSupportingCustomTabs.get(0);
            } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandlerIntents(context, viewIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                return defaultViewHandlerPackageName;
            } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
                return STABLE_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
                return BETA_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
                return DEV_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
                return LOCAL_PACKAGE;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as any resolved handler's filter names at least one data authority and
     * at least one data path, meaning an app registered for particular URLs rather than for
     * browsing in general. A null or empty handler list returns false. A RuntimeException from the
     * package manager is logged and also treated as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null || filter.countDataAuthorities() == 0 ||
                        filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            Log.d("BitlySDK", "Bitly SDK Failed to determine specialized handler intents", e);
        }
        return false;
    }

    private static CustomTabsServiceConnection connection;

    /**
     * Does nothing when no Custom Tabs package is found, so in that case no finish callback comes
     * from here.
     */
    private static void launchUrl(Context context, final Uri url, final Callback callback) {
        String packageName = getPackageNameToUse(context);
        if (packageName == null) {
            return;
        }

        connection = new CustomTabsServiceConnection() {
            private CustomTabsClient client;
            private CustomTabsSession session;

            @Override
            public void onCustomTabsServiceConnected(ComponentName name, final CustomTabsClient customTabsClient) {
                client = customTabsClient;
                // Warmup and a session without a callback let the browser pre-fetch the URI. If
                // newSession returns null, no completion is reported and the binding stays open.
                client.warmup(0);

                session = client.newSession(null);
                if (session != null) {
                    session.mayLaunchUrl(url, null, null);
                    final CustomTabsServiceConnection self = this;

                    // After a short delay, report completion and drop the connection.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onPageFinished();
                            // Unbind the service, then null the client, session and static
                            // connection fields.
                            context.unbindService(self);
                            // Unbinding does not trigger onServiceDisconnected, so it is called
                            // directly here to clear the client, the session and the static
                            // connection.
                            onServiceDisconnected(null);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client = null;
                session = null;
                connection = null;
            }
        };
        // The anonymous connection is stored in the static field before binding, and the later
        // cleanup nulls that same field.
        CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    static void loadUri(final Context context, final Uri uri, final Callback callback) {
        // The package is chosen before loading so the finish handler can pick its branch without
        // querying the package manager again.
        final String packageName = getPackageNameToUse(context);

        // Each call replaces the static reference. The reference holds the WebView only until its
        // page finishes.
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                callback.onPageStarted();
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The static reference is cleared once the page has loaded, and the Custom Tabs
                // binding, if any, takes over from here.
                webView = null;

                if (packageName != null) {
                    launchUrl(context, uri, callback);
                } else {
                    callback.onPageFinished();
                }
            }
        });

        webView.loadUrl(uri.toString());
    }
}
