/*
 * OAuth token reply whose success is judged by the token, not by the inherited status code.
 */
package com.lormebex.app.http.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class OauthAccessTokenResponse extends HttpResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * True when access_token is neither null nor empty.
     */
    @Override
    public boolean isSuccessful() {
        return !TextUtils.isEmpty(accessToken);
    }

}
