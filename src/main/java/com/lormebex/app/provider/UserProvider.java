/*
 * Wraps HttpClient calls for the signed-in user and the current group's members, logging failures
 * to analytics and Timber and handing callers a string resource id through ProviderCallback
 * instead of the raw HttpError. Group-scoped calls read the current group from SecurityProvider on
 * each call, so a group must be stored before they run. The constructor registers the instance on
 * the event bus, so each ChangeGroupEvent posted by SecurityProvider.setGroup triggers a
 * preferences load whose domain is written back as the domain preference. saveProfile fans out up
 * to three requests through ParallelCallback and reports a single combined result.
 */
package com.lormebex.app.provider;

import android.content.Context;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.app.event.ChangeGroupEvent;
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.http.ParallelCallback;
import com.lormebex.app.model.Email;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.model.Preferences;
import com.lormebex.app.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class UserProvider {
    /**
     * Keys under which ParallelCallback collects results and errors; they also appear in the log
     * line of a failed step.
     */
    private static final String CHANGE_PASSWORD = "Change Password";
    private static final String SET_EMAIL = "Set Email";
    private static final String UPDATE_USER = "Update User";

    private final Context applicationContext;
    private final HttpClient httpClient;
    private final AnalyticsProvider analyticsProvider;
    private final SecurityProvider securityProvider;

    public UserProvider(
            Context applicationContext,
            HttpClient httpClient,
            AnalyticsProvider analyticsProvider,
            SecurityProvider securityProvider,
            EventProvider eventProvider) {
        this.applicationContext = applicationContext;
        this.httpClient = httpClient;
        this.analyticsProvider = analyticsProvider;
        this.securityProvider = securityProvider;

        eventProvider.register(this);
    }

    public void addUserWithRoleToGroup(final String role, final String email, final ProviderCallback<User> callback) {
        Group group = securityProvider.getGroup();

        // Requires a stored group, since getGroup returns null otherwise; adding needs the
        // organization guid as well as the group guid.
        httpClient.addUserWithRoleToGroup(group.getOrganizationGuid(), group.getGuid(), role, email, new Callback<User>() {
            @Override
            public void onFailure(HttpError error) {
                if (error != null) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.d("Failed to add user to group: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                // A null error still reaches the caller, with the same message as a logged
                // failure.
                callback.onFailure(R.string.user_add_server_error);
            }

            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }
        });
    }

    public void editUserWithRoleForGroup(final String userLogin, final String role, final String email, final ProviderCallback<User> callback) {
        Group group = securityProvider.getGroup();

        // The member is identified by login here, while removeUserFromGroup uses the user's guid.
        httpClient.editUserWithRoleForGroup(group.getGuid(), userLogin, role, email, new Callback<User>() {
            @Override
            public void onFailure(HttpError error) {
                if (error != null) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.d("Failed to edit user for group: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                callback.onFailure(R.string.user_edit_server_error);
            }

            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }
        });
    }

    public List<String> getGroupDomains() {
        List<String> domains = securityProvider.getGroup().getDomains();

        if (domains == null) {
            domains = new ArrayList<>();
        }

        // The default domain is always appended last: group domains [x, y] give [x, y, default],
        // and a group without domains gives [default].
        domains.add(applicationContext.getString(R.string.default_domain));

        return domains;
    }

    /**
     * Called by the event bus because the constructor registered this instance; it runs after
     * setGroup has cleared the domain preference, so a successful load puts the server's domain in
     * its place.
     */
    @Subscribe
    public void onChangeGroupEvent(ChangeGroupEvent event) {
        // Skips the load when signed out, for example after logout removed the token, or after
        // setGroup(null) cleared the group.
        if (securityProvider.isAuthenticated() && securityProvider.getGroup() != null) {
            httpClient.preferences(new Callback<Preferences>() {
                @Override
                public void onFailure(HttpError error) {
                    Timber.d("Failed to load preferences: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                @Override
                public void onSuccess(Preferences preferences) {
                    Timber.d("Successfully retrieved preferences");
                    analyticsProvider.preferencesLoaded();

                    // A null or empty domain leaves getDomainPreference falling back to the
                    // group's first domain.
                    securityProvider.setDomainPreference(preferences.getDomain());
                }
            });
        }
    }

    public void removeUserFromGroup(final String userGuid, final String email, final ProviderCallback<User> callback) {
        Group group = securityProvider.getGroup();

        httpClient.removeUserFromGroup(group.getGuid(), userGuid, email, new Callback<User>() {
            @Override
            public void onFailure(HttpError error) {
                if (error != null) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.d("Failed to remove user from group: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                callback.onFailure(R.string.user_delete_server_error);
            }

            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }
        });
    }

    public void saveProfile(String name, String email, String oldPassword, String newPassword, final ProviderCallback<User> callback) {
        // With no name, email or old password, the current user info is fetched for the callback.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(email) && TextUtils.isEmpty(oldPassword)) {
            userInfo(callback);
        }

        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> results, Map<String, HttpError> errors) {
                if (errors.size() > 0) {
                    Integer error = null;

                    for (String key : errors.keySet()) {
                        HttpError httpError = errors.get(key);

                        analyticsProvider.error(httpError.getStatusText(), httpError.getMessage());
                        Timber.d("%s failed: %s", key, httpError.getMessage());

                        // Codes are compared in upper case, so "invalid_current_password" maps to
                        // the current-password message.
                        String code = httpError.getStatusText().toUpperCase();

                        if ("INVALID_ARG_EMAIL_ADDRESS".equals(code)) {
                            error = R.string.settings_error_email_invalid;
                        } else if ("INVALID_ARG_EMAIL_EXISTS".equals(code)) {
                            error = R.string.settings_error_email_inuse;
                        } else if ("INVALID_CURRENT_PASSWORD".equals(code)) {
                            error = R.string.settings_error_password_current;
                        } else if ("INVALID_PASSWORD_MATCHES_USERNAME".equals(code)) {
                            error = R.string.settings_error_password_matches;
                        } else if ("INVALID_PASSWORD_STRENGTH".equals(code) || "INVALID_ARG_PASSWORD_NOT_SECURE".equals(code)) {
                            error = R.string.settings_error_password_strength;
                        }

                        // The first error with a known code stops the scan; unknown codes fall
                        // back to the generic server error below.
                        if (error != null) {
                            break;
                        }
                    }

                    if (error != null) {
                        callback.onFailure(error);
                    } else {
                        callback.onFailure(R.string.error_server);
                    }
                } else {
                    userInfo(callback);
                }
            }
        };

        // Each request is made only when its field is non-empty; the new password is sent only
        // together with the old one.
        if (!TextUtils.isEmpty(name)) {
            httpClient.updateUser(name, parallelCallback.getCallback(UPDATE_USER, User.class));
        }

        if (!TextUtils.isEmpty(email)) {
            httpClient.setEmail(email, parallelCallback.getCallback(SET_EMAIL, Email.class));
        }

        if (!TextUtils.isEmpty(oldPassword)) {
            httpClient.changePassword(oldPassword, newPassword, parallelCallback.getCallback(CHANGE_PASSWORD, User.class));
        }
    }

    public void tags(final ProviderCallback<List<String>> callback) {
        httpClient.tags(new Callback<List<String>>() {
            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to load tags: %s", error.getMessage());
                callback.onFailure(R.string.error_tags);
            }

            @Override
            public void onSuccess(List<String> tags) {
                Timber.d("Successfully returned %d tags", tags.size());
                analyticsProvider.tagsLoaded();
                callback.onSuccess(tags);
            }
        });
    }

    /**
     * Also used by saveProfile to return the refreshed user after its updates.
     */
    public void userInfo(final ProviderCallback<User> callback) {
        httpClient.userInfo(new Callback<User>() {
            @Override
            public void onFailure(HttpError error) {
                if (error != null) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.d("Failed to retrieve user info: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                callback.onFailure(R.string.error_server);
            }

            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }
        });
    }

    public void usersForGroup(int page, int pageSize, final ProviderCallback<List<User>> callback) {
        Group group = securityProvider.getGroup();

        // page and pageSize go to the server unchanged; a stored group is required for its guid.
        httpClient.users(group.getGuid(), page, pageSize, new Callback<List<User>>() {

            @Override
            public void onFailure(HttpError error) {
                if (error != null) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.d("Failed to retrieve users for group: %d|%s|%s", error.getStatusCode(), error.getStatusText(), error.getMessage());
                }

                callback.onFailure(R.string.users_server_error);
            }

            @Override
            public void onSuccess(List<User> users) {
                callback.onSuccess(users);
            }
        });
    }
}
