/*
 * Holds the user's preferred domain, read from the JSON field "domain_preference". The no-argument
 * constructor leaves it null.
 */
package com.lormebex.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's preferences.
 */
public class Preferences {
    @SerializedName("domain_preference")
    private String domain;

    public Preferences() {
    }

    public Preferences(final String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

}
