/*
 * Keeps the login session in SharedPreferences as an access token and the user stored as a Gson
 * JSON string. A session counts as authenticated only when both are present, and storing or
 * clearing the user also updates the messaging identity through MessageProvider.
 */
package com.lormebex.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.model.User;
import com.google.gson.Gson;

public class SecurityProvider {
    private final Context applicationContext;
    private final SharedPreferences sharedPreferences;
    private final MessageProvider messageProvider;

    private final Gson gson;

    public SecurityProvider(Context applicationContext, SharedPreferences sharedPreferences, MessageProvider messageProvider) {
        this.applicationContext = applicationContext;
        this.sharedPreferences = sharedPreferences;
        this.messageProvider = messageProvider;
        gson = new Gson();
    }

    public String getAccessToken() {
        return sharedPreferences.getString(applicationContext.getString(R.string.access_token), null);
    }

    public void setAccessToken(String accessToken) {
        sharedPreferences.edit().putString(applicationContext.getString(R.string.access_token), accessToken).commit();
    }

    public User getUser() {
        String userJson = sharedPreferences.getString(applicationContext.getString(R.string.user_info), null);

        // An absent or empty string gives null without calling Gson.
        return !TextUtils.isEmpty(userJson) ? gson.a(userJson, User.class) : null;
    }

    public String getUserPreferredDomain() {
        // The stored user is decoded again on each getUser() call here; a missing user, missing
        // preferences or empty domain fall back to the default_domain resource.
        String domain = getUser() != null && getUser().getPreferences() != null ? getUser().getPreferences().getDomain() : null;
        return TextUtils.isEmpty(domain) ? applicationContext.getString(R.string.default_domain) : domain;
    }

    public void setUser(User user) {
        // Storing null removes the key, so getUser then returns null.
        sharedPreferences.edit().putString(applicationContext.getString(R.string.user_info), user != null ? gson.b(user) : null).commit();
        messageProvider.registerUser(user);
    }

    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(getAccessToken()) && getUser() != null;
    }

    /**
     * Clears the token and the user, then resets the messaging identity.
     */
    public void logout() {
        setAccessToken(null);
        setUser(null);
        messageProvider.resetUser();
    }
}
