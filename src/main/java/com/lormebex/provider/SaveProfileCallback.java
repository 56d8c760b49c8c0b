/*
 * Turns the combined outcome of the parallel profile-update calls into one result for the caller's
 * callback. When any call failed, it reports each error to analytics and the log and maps the
 * first recognized status text to a settings message; when none failed, it fetches the user info
 * so the callback receives the updated User.
 */
package com.lormebex.provider;

import com.lormebex.app.R;
import com.lormebex.http.ParallelCallback;
import com.lormebex.model.HttpError;

import java.util.Map;

import timber.log.Timber;

/**
 * This callback collects the results of the profile update calls and maps the first known error to a message
 */
class SaveProfileCallback extends ParallelCallback {

    final UserProvider provider;
    final ProviderCallback callback;

    SaveProfileCallback(UserProvider provider, ProviderCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onCompletion(Map<String, Object> results, Map<String, HttpError> errors) {
        // Errors are scanned until one status text is recognized; errors after that are neither
        // logged nor reported, and if none match, the caller gets the generic server message.
        if (errors.size() > 0) {
            Integer errorId = null;
            for (String call : errors.keySet()) {
                HttpError error = errors.get(call);

                provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.a("%s failed: %s", call, error.getMessage());

                if ("INVALID_ARG_EMAIL_ADDRESS".equals(error.getStatusText())) {
                    errorId = R.string.settings_error_email_invalid;
                } else if ("EMAIL_ADDRESS_IN_USE".equals(error.getStatusText())) {
                    errorId = R.string.settings_error_email_inuse;
                } else if ("INVALID_CURRENT_PASSWORD".equals(error.getStatusText())) {
                    errorId = R.string.settings_error_password_current;
                } else if ("INVALID_NEW_PASSWORD_MATCHES_USERNAME".equals(error.getStatusText())) {
                    errorId = R.string.settings_error_password_matches;
                } else if ("INVALID_NEW_PASSWORD_STRENGTH".equals(error.getStatusText())) {
                    errorId = R.string.settings_error_password_strength;
                }

                if (errorId != null) break;
            }

            if (errorId != null) {
                callback.onFailure(errorId);
            } else {
                callback.onFailure(R.string.error_server);
            }
        } else {
            // The success path hands the same callback to userInfo, so it receives a User rather
            // than the update results.
            provider.userInfo(callback);
        }
    }
}
