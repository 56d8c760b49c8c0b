/*
 * Fronts the user-related server calls: supported domains, tags, profile updates and user info.
 * Each method wraps the caller's ProviderCallback in a request-specific callback that logs, maps
 * errors to string resources and, for domains, fills cachedDomains.
 */
package com.lormebex.provider;

import android.text.TextUtils;

import com.lormebex.http.HttpClient;
import com.lormebex.http.ParallelCallback;
import com.lormebex.model.Tag;
import com.lormebex.model.User;

import java.util.ArrayList;
import java.util.List;

public class UserProvider {

    private static final String SET_DISPLAY_NAME = "Set Display Name";
    private static final String SET_EMAIL = "Set Email";
    private static final String CHANGE_PASSWORD = "Change Password";

    final AnalyticsProvider analyticsProvider;
    private final HttpClient httpClient;
    /**
     * Starts empty and is replaced by SupportedDomainsCallback on each successful load;
     * getCachedDomains returns this same list object.
     */
    List<String> cachedDomains = new ArrayList<>();

    public UserProvider(HttpClient httpClient, AnalyticsProvider analyticsProvider) {
        this.httpClient = httpClient;
        this.analyticsProvider = analyticsProvider;
    }

    public void supportedDomains(ProviderCallback<List<String>> callback) {
        httpClient.supportedDomains(new SupportedDomainsCallback(this, callback));
    }

    public void preCacheSupportedDomains() {
        // Loads the domains only to fill the cache; the no-op callback discards the result.
        supportedDomains(new NoOpDomainsCallback(this));
    }

    public List<String> getCachedDomains() {
        return cachedDomains;
    }

    public void tags(ProviderCallback<List<Tag>> callback) {
        httpClient.tags(new TagsCallback(this, callback));
    }

    public void saveProfile(String displayName, String email, String password, String verify, String existing, ProviderCallback<User> callback) {
        // With nothing to change, it asks for the user info, and no update request is then sent.
        if (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(email) && TextUtils.isEmpty(password)) {
            userInfo(callback);
        }
        // Each non-empty field adds one labeled call to the shared ParallelCallback; verify and
        // existing are used only with a password change.
        ParallelCallback parallelCallback = new SaveProfileCallback(this, callback);
        if (!TextUtils.isEmpty(displayName)) {
            httpClient.setDisplayName(displayName, parallelCallback.getCallback(SET_DISPLAY_NAME, String.class));
        }
        if (!TextUtils.isEmpty(email)) {
            httpClient.setEmail(email, parallelCallback.getCallback(SET_EMAIL, String.class));
        }
        if (!TextUtils.isEmpty(password)) {
            httpClient.changePassword(password, verify, existing, parallelCallback.getCallback(CHANGE_PASSWORD, String.class));
        }
    }

    public void userInfo(ProviderCallback<User> callback) {
        httpClient.userInfo(new UserInfoCallback(this, callback));
    }
}
