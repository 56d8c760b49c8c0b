/*
 * Serializable model of a token reply, holding access_token and login alongside the error, message
 * and pagination fields inherited from Base.
 */
package com.lormebex.app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AccessToken extends Base implements Serializable {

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
