/*
 * Maps the server's answer to a social login, add or enable request onto the AuthCallback held by
 * SocialProvider. Success notifies that callback and clears the provider's session. A redirect
 * stores the error message as the provider's login and then follows the failure path, which turns
 * known status texts into an add or link redirect or into an error message.
 */
package com.lormebex.provider;

import com.lormebex.app.R;
import com.lormebex.http.Callback;
import com.lormebex.model.HttpError;

import timber.log.Timber;

/**
 * This callback provides success and failure code paths for account connection calls handled by {@link SocialProvider}
 */
class SocialLoginCallback extends Callback<String> {

    final SocialProvider provider;

    SocialLoginCallback(SocialProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSuccess(String s) {
        if (provider.authCallback != null) {
            provider.authCallback.onSuccess();
        }
        // Runs after the notification, because resetSession clears authCallback along with the
        // tokens.
        provider.resetSession();
    }

    @Override
    public void onRedirect(HttpError error) {
        provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
        Timber.a("Server call redirected %d|%s|%s",
                error.getStatusCode(), error.getStatusText(), error.getMessage());
        // continueEnable later sends this stored value as the login.
        provider.login = error.getMessage();
        onFailure(error);
    }

    @Override
    public void onFailure(HttpError error) {
        provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
        Timber.a("Server call failed %d|%s|%s",
                error.getStatusCode(), error.getStatusText(), error.getMessage());

        // Failures leave the session intact, so continueAdd and continueEnable can reuse the
        // platform tokens.
        if (provider.authCallback != null) {
            if ("MUST_ADD_ACCOUNT".equals(error.getStatusText())) {
                provider.authCallback.onRedirect(SocialProvider.ADD);
            } else if ("MUST_LINK_ACCOUNT".equals(error.getStatusText()) ||
                    "ACCOUNT_ALREADY_EXISTS".equals(error.getStatusText()) ||
                    "MUST_ENABLE_LOGIN".equals(error.getStatusText())) {
                provider.authCallback.onRedirect(SocialProvider.LINK);
            } else if ("INVALID_PASSWORD".equals(error.getStatusText())) {
                provider.authCallback.onError(R.string.error_password);
            } else {
                provider.authCallback.onError(R.string.error_server);
            }
        }
    }
}
