/*
 * Wraps an access-token reply: the inherited envelope carries status and errors, and its data
 * payload is the nested AccessTokenData, which holds the token and login.
 */
package com.lormebex.app.http.response;

import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse extends HttpResponse<AccessTokenResponse.AccessTokenData> {

    public class AccessTokenData implements HttpResponse.Data {

        @SerializedName("access_token")
        private String accessToken;

        private String login;

        public String getAccessToken() {
            return accessToken;
        }

        public String getLogin() {
            return login;
        }

    }

}
