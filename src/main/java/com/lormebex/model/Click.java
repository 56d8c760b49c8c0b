package com.lormebex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Click implements Serializable {

    @SerializedName("short_url")
    private String link;

    @SerializedName("global_hash")
    private String globalHash;

    @SerializedName("global_clicks")
    private long globalClicks;

    @SerializedName("user_hash")
    private String userHash;

    @SerializedName("user_clicks")
    private long userClicks;

    public Click() {
    }

    /**
     * Sets only the user click count. The link, both hashes and the global count stay null or
     * zero.
     */
    public Click(final int clicks) {
        userClicks = clicks;
    }

    /**
     * Returns the shortened link.
     * @return the shortened link
     */
    public String getLink() {
        return link;
    }

    /**
     * Returns the hash for all clicks on this link.
     * @return the hash for all clicks on this link
     */
    public String getGlobalHash() {
        return globalHash;
    }

    /**
     * Return the number of clicks for all users on this link.
     * @return the number of clicks for all users on this link
     */
    public long getGlobalClicks() {
        return globalClicks;
    }

    /**
     * Return the hash of the user's shortened link.
     * @return the hash of the user's shortened link
     */
    public String getUserHash() {
        return userHash;
    }

    /**
     * Return the number of clicks for the current user.
     * @return the number of clicks for the current user
     */
    public long getUserClicks() {
        return userClicks;
    }

}
