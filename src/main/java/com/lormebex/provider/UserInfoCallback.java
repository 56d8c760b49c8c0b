/*
 * Hands the fetched User straight to the caller; it is used both for direct user-info requests and
 * after a profile save succeeds.
 */
package com.lormebex.provider;

import com.lormebex.app.R;
import com.lormebex.http.Callback;
import com.lormebex.model.HttpError;
import com.lormebex.model.User;

import timber.log.Timber;

/**
 * This callback provides success and failure code paths for refreshing the full user's info
 */
class UserInfoCallback extends Callback<User> {

    final UserProvider provider;
    final ProviderCallback callback;

    UserInfoCallback(UserProvider provider, ProviderCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(User user) {
        callback.onSuccess(user);
    }

    @Override
    public void onFailure(HttpError error) {
        provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
        Timber.a("Failed to retrieve user info: %d|%s|%s",
                error.getStatusCode(), error.getStatusText(), error.getMessage());
        // Every failure, whatever its status, becomes the generic server message after its details
        // are sent to analytics and the log.
        callback.onFailure(R.string.error_server);
    }
}
