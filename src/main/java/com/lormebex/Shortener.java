/*
 * Shortens a link by posting a JSON body with the URL to the shorten endpoint, using the SDK's
 * current access token. Results and failures reach the caller's callback, and a null callback is
 * allowed.
 */
package com.lormebex;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

class Shortener {

    /**
     * The checks run in order: an empty or null link fails first, then a missing token. Either
     * failure calls onError once and returns without sending a request.
     */
    static void shorten(String link, final Bitly.Callback callback) {

        if (TextUtils.isEmpty(link)) {
            if (callback != null) {
                callback.onError(new Error("Valid link required to shorten", null, null, null));
            }
            return;
        }

        if (TextUtils.isEmpty(Bitly.currentAccessToken())) {
            if (callback != null) {
                callback.onError(new Error("Access token required to shorten", null, null, null));
            }
            return;
        }

        Uri token = Uri.parse(shortenUrl());
        final Uri.Builder builder = token.buildUpon();

        // The link is quoted and escaped so it stays a single JSON string value
        String json = String.format("{\"long_url\":%s}", JSONObject.quote(link));

        // The task is given the endpoint URI, the token and the JSON body. A response is passed to
        // the callback unchanged. An exception becomes an Error that carries its message, the
        // exception and the original link.
        new HttpAsyncTask(builder.build(), Bitly.currentAccessToken(), json) {
            @Override
            void onResponse(Response response) {
                Log.d("BitlySDK", "Bitly SDK parsing JSON shorten response and calling callback");
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            void onException(Exception e) {
                Log.d("BitlySDK", "Bitly SDK failed to parse shorten JSON: " + e.getMessage());
                Bitly.Callback c = callback;
                if (c != null) c.onError(new Error(e.getMessage(), e, link, null));
            }
        }.executeSafely();
    }

    /**
     * String.replace swaps every occurrence of the short host in the base URL for the API host,
     * then appends the versioned shorten path, so the base URL is expected to end with a slash.
     */
    private static String shortenUrl() {
        return Bitly.baseUrl().replace("bit.ly", "api-ssl.lormebex.com") + "v4/shorten";
    }
}
