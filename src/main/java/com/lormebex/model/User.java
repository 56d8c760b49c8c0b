package com.lormebex.model;

import com.lormebex.http.response.HttpResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The User information from the API.
 */
public class User implements HttpResponse.Data {

    @SerializedName("login")
    private String login;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("full_name")
    private String fullName;

    /**
     * Mapped to a boolean. A missing key leaves it false.
     */
    @SerializedName("is_enterprise")
    private boolean enterprise;

    @SerializedName("member_since")
    private int memberSince;

    @SerializedName("custom_short_domain")
    private String customShortDomain;

    private String email;

    private Preferences preferences;

    /**
     * The user's public display name.
     * @return the user's public display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * The user's full name.
     * @return the user's full name
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * The unique user login (or username).
     * @return the unique user login (or username)
     */
    public String getLogin() {
        return login;
    }

    /**
     * Returns whether the user is an enterprise user.
     * @return whether the user is an enterprise user
     */
    public boolean isEnterprise() {
        return enterprise;
    }

    /**
     * The timestamp for when the member joined.
     * @return the timestamp for when the member joined
     */
    public int getMemberSince() {
        return memberSince;
    }

    /**
     * The optional custom short domain.
     * @return the optional custom short domain.
     */
    public String getCustomShortDomain() {
        return customShortDomain;
    }

    /**
     * The user's email
     * @return the user's email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the user's email
     * @param email the user's email
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Sets the preferences for the user.
     * @param preferences the preferences for the user
     */
    public void setPreferences(final Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the preferences for the user.
     * @return the preferences for the user
     */
    public Preferences getPreferences() {
        return preferences;
    }

}
