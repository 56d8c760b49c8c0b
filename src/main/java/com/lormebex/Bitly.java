package com.lormebex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;

/**
 * Entry point of the deep-link SDK. The app initializes it once with its token, its short
 * domains and the custom schemes standing for them; afterwards it resolves the short links that
 * open the app and shortens links, answering through the Callback given to initialize (or to
 * shorten).
 */
public final class Bitly {

    /**
     * With this system property set (e.g. "http://127.0.0.1:8080/"), baseUrl() returns its value,
     * so every SDK request goes to that server.
     */
    private static final String API_URL_PROPERTY = "lormebex.api.url";

    /**
     * The short-link base. Shortener and the expand request swap its host for the API host.
     */
    private static final String BASE_URL = "https://bit.ly/";

    public interface Callback {
        void onResponse(Response response);

        void onError(Error error);
    }

    private static Context context;
    private static String appId;
    private static String accessToken;
    /**
     * Index-aligned with customSchemes: the scheme at index i stands for the domain at index i.
     */
    private static List<String> domains;
    private static List<String> customSchemes;
    private static Callback callback;

    /**
     * Keeps everything it is given; a later call replaces it all.
     */
    public static void initialize(Application application, String appId, String accessToken, List<String> domains,
                                  List<String> customSchemes, Callback callback) {
        Bitly.context = application;
        Bitly.appId = appId;
        Bitly.accessToken = accessToken;
        Bitly.domains = domains;
        Bitly.customSchemes = customSchemes;
        Bitly.callback = callback;
    }

    static String currentAccessToken() {
        return accessToken;
    }

    /**
     * The short-link base in the shape https://<short domain>/, or the value of the system property
     * lormebex.api.url when it is set.
     */
    static String baseUrl() {
        return System.getProperty(API_URL_PROPERTY, BASE_URL);
    }

    /**
     * Takes a VIEW intent whose host is one of the registered domains (https://domain/hash) or
     * whose scheme is one of the registered custom schemes (scheme://hash, read as the domain at
     * the same index). The short link is loaded offscreen through WebHelper, as a browser would
     * open it, and resolved through the API (v4/expand); the initialize callback then gets a
     * Response whose getUrl() is the long URL, or an Error. An empty hash or a missing token is
     * reported through the callback before any request, the hash checked first.
     *
     * @return false, doing nothing, for any other intent; true when the intent was taken
     */
    public static boolean handleIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null) {
            return false;
        }

        Uri uri = intent.getData();
        String domain;
        String hash;
        if (domains.contains(uri.getHost())) {
            domain = uri.getHost();
            hash = withoutLeadingSlashes(uri.getPath());
        } else if (customSchemes.contains(uri.getScheme())) {
            domain = domains.get(customSchemes.indexOf(uri.getScheme()));
            hash = withoutLeadingSlashes(uri.getSchemeSpecificPart());
        } else {
            return false;
        }

        if (TextUtils.isEmpty(hash)) {
            if (callback != null) {
                callback.onError(new Error("Valid link required to resolve", null, null, null));
            }
            return true;
        }

        if (TextUtils.isEmpty(currentAccessToken())) {
            if (callback != null) {
                callback.onError(new Error("Access token required to resolve", null, null, null));
            }
            return true;
        }

        final String link = "https://" + domain + "/" + hash;

        WebHelper.loadUri(context, Uri.parse(link), new WebHelper.Callback() {
            @Override
            public void onPageStarted() {
                Log.d("BitlySDK", "SDK started loading " + link);
            }

            @Override
            public void onPageFinished() {
                Log.d("BitlySDK", "SDK finished loading " + link);
            }
        });

        // The link id is quoted and escaped so it stays a single JSON string value
        String json = String.format("{\"bitlink_id\":%s}", JSONObject.quote(domain + "/" + hash));

        new HttpAsyncTask(Uri.parse(expandUrl()), currentAccessToken(), json) {
            @Override
            String urlKey() {
                return "long_url";
            }

            @Override
            void onResponse(Response response) {
                Log.d("BitlySDK", "SDK resolved " + link);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            void onException(Exception e) {
                Log.d("BitlySDK", "SDK failed to resolve " + link + ": " + e.getMessage());
                if (callback != null) {
                    callback.onError(new Error(e.getMessage(), e, link, null));
                }
            }
        }.executeSafely();

        return true;
    }

    /**
     * Shortens a long URL with the SDK's token; the given callback gets the new short link (or an
     * Error).
     */
    public static void shorten(String link, Callback callback) {
        Shortener.shorten(link, callback);
    }

    private static String expandUrl() {
        return baseUrl().replace("bit.ly", "api-ssl.lormebex.com") + "v4/expand";
    }

    private static String withoutLeadingSlashes(String part) {
        if (part == null) {
            return "";
        }
        while (part.startsWith("/")) {
            part = part.substring(1);
        }
        return part;
    }
}
