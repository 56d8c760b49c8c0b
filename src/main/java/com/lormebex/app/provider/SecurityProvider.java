/*
 * Holds the signed-in session in SharedPreferences: the access token, the user and group as Gson
 * JSON, and an optional domain preference. setUser stores the user and then picks the current
 * group through updateDefaultGroup. setGroup stores the group, clears the domain preference, drops
 * the preloaded React Native view, updates the in-memory organizationalGuid and announces the
 * change with a ChangeGroupEvent. The httpClient field is filled in after construction by the
 * members injector, and until then a group change posts its event without reloading organization
 * features. Getters deserialize from preferences on every call, so each returns a freshly parsed
 * object.
 */
package com.lormebex.app.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.event.ChangeGroupEvent;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.Organization;
import com.lormebex.app.model.User;
import com.lormebex.app.reactnative.ReactNativePreLoader;

import com.google.gson.Gson;

public class SecurityProvider {
    HttpClient httpClient;

    private final Context applicationContext;
    private final SharedPreferences sharedPreferences;
    private final MessageProvider messageProvider;
    private final EventProvider eventProvider;
    private final Gson gson;

    /**
     * Kept only in memory and set only by setGroup, so it is null in a new instance until setGroup
     * runs.
     */
    private String organizationalGuid = null;
    public Boolean EnableClickDaysMetricsData = false;

    public SecurityProvider(
        Context applicationContext,
        SharedPreferences sharedPreferences,
        MessageProvider messageProvider,
        EventProvider eventProvider) {

        this.applicationContext = applicationContext;
        this.sharedPreferences = sharedPreferences;
        this.messageProvider = messageProvider;
        this.eventProvider = eventProvider;
        this.gson = new Gson();
    }

    private void updateDefaultGroup(User user) {
        /**
         * If the current group is null:
         *   Use the first Enterprise group (if one exists)
         *   Use the first group if an Enterprise group does not exist
         * If the current group is not null:
         *   Verify that it is in the returning user's groups. If so, store the returned copy.
         *   If not in the user's groups, repeat above actions.
         *
         */
        if (user != null) {
            boolean found = false;

            Group match = null;

            if (getGroup() != null) {

                Group currentGroup = getGroup();

                // The break leaves only the inner loop, so later organizations are still scanned
                // and setGroup runs again for each further group with the same guid.
                for (Organization organization : user.getOrganizations()) {
                    if (organization.getGroups() != null && organization.getGroups().size() > 0) {
                        for (Group group : organization.getGroups()) {
                            if (group.getGuid().equals(currentGroup.getGuid())) {
                                setGroup(group);
                                found = true;
                                break;
                            }
                        }
                    }
                }

                if (!found) {
                    setGroup(null);
                }
            }

            // Reached when no group was stored or the stored one was just cleared. For example,
            // organizations [personal with groups, enterprise with groups] yield the enterprise
            // organization's first group, while [enterprise without groups, personal with groups]
            // fall through to the personal organization's first group. If no organization has
            // groups, match stays null and null is stored.
            if (getGroup() == null) {
                for (Organization organization : user.getOrganizations()) {
                    if (organization.isEnterprise()) {
                        if (organization.getGroups() != null && organization.getGroups().size() > 0) {
                            match = organization.getGroups().get(0);
                            break;
                        }
                    }
                }

                if (match == null) {
                    for (Organization organization : user.getOrganizations()) {
                        if (organization.getGroups() != null && organization.getGroups().size() > 0) {
                            match = organization.getGroups().get(0);
                            break;
                        }
                    }
                }

                setGroup(match);
            }
        }
    }

    public String getAccessToken() {
        return sharedPreferences.getString(applicationContext.getString(R.string.access_token), null);
    }

    /**
     * Resolution order is a non-empty stored preference, then the current group's first domain,
     * then the default domain resource.
     */
    public String getDomainPreference() {
        String domainPreference = sharedPreferences.getString(applicationContext.getString(R.string.domain_preference), null);

        if (!TextUtils.isEmpty(domainPreference)) {
            return domainPreference;
        }

        Group group = getGroup();

        if (group != null && group.getDomains() != null && group.getDomains().size() > 0) {
            return group.getDomains().get(0);
        }

        return applicationContext.getString(R.string.default_domain);
    }

    public Group getGroup() {
        String json = sharedPreferences.getString(applicationContext.getString(R.string.group), null);

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, Group.class);
        }

        return null;
    }

    public String getOrganizationalGuid() {
        return organizationalGuid;
    }

    public User getUser() {
        String json = sharedPreferences.getString(applicationContext.getString(R.string.user_info), null);

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, User.class);
        }

        return null;
    }


    /**
     * All three must be present, so a token without a stored group still counts as signed out.
     */
    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(getAccessToken()) && getUser() != null && getGroup() != null;
    }

    public void logout() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.remove(applicationContext.getString(R.string.access_token));
        editor.remove(applicationContext.getString(R.string.user_info));
        editor.remove(applicationContext.getString(R.string.group));
        editor.remove(applicationContext.getString(R.string.domain_preference));
        // commit writes synchronously before resetUser runs; the group key is removed directly, so
        // no ChangeGroupEvent is posted here.
        editor.commit();

        messageProvider.resetUser();
    }

    public void setAccessToken(String accessToken) {
        sharedPreferences.edit()
            .putString(applicationContext.getString(R.string.access_token), accessToken)
            .commit();
    }

    public void setDomainPreference(String domain) {
        sharedPreferences.edit()
            .putString(applicationContext.getString(R.string.domain_preference), domain)
            .commit();
    }

    public void setGroup(Group group) {
        sharedPreferences.edit()
            .putString(applicationContext.getString(R.string.group), group != null ? gson.toJson(group) : null)
            .commit();
        // Clearing the preference makes getDomainPreference fall back to the new group's first
        // domain until another preference is stored.
        setDomainPreference(null);
        // The preloaded create-link screen keeps the token and domains it was started with, so it
        // is dropped for the next preload to start with this user's token and group.
        ReactNativePreLoader.detachView(ReactNativeActivity.reactInfo.getMainComponentName());
        ReactNativeActivity.reactInfo.setLaunchOptions(null);

        if (group != null && group.getOrganizationGuid() != null) {
            organizationalGuid = group.getOrganizationGuid();
        }
        else {
            organizationalGuid = null;
        }
        // With an injected client the event is posted only after organization features have
        // reloaded, so subscribers see the new group's features.
        if (httpClient != null) {
            httpClient.ReloadOrganizationalFeatures(new HttpClient.Completion() {
                @Override
                public void run() {
                    eventProvider.post(new ChangeGroupEvent(group));
                }
            });
        }
        else {
            eventProvider.post(new ChangeGroupEvent(group));
        }
    }

    public void setUser(User user) {
        sharedPreferences.edit()
                .putString(applicationContext.getString(R.string.user_info), user != null ? gson.toJson(user) : null)
                .commit();
        // A null user leaves the stored group as it is, because updateDefaultGroup ignores null.
        updateDefaultGroup(user);
    }
}
