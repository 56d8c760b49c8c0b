/*
 * Click counts for one link: global and per-user totals, hashes and link identifiers. It is
 * Serializable, which Link relies on, since a Link that holds a Click is serialized with it.
 */
package com.lormebex.app.model;

import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Click implements Serializable {

    @SerializedName("global_clicks")
    private long globalClicks;

    @SerializedName("global_hash")
    private String globalHash;

    @SerializedName("bitlink_id")
    private String link;

    @SerializedName("short_url")
    private String shortUrl;

    @SerializedName("user_hash")
    private String userHash;

    /**
     * The JSON key clicks maps here, not to globalClicks.
     */
    @SerializedName("clicks")
    private long userClicks;

    public Click() {

    }

    public Click(long globalClicks) {
        this.userClicks = globalClicks;
    }

    public long getGlobalClicks() {
        return globalClicks;
    }

    public String getGlobalHash() {
        return globalHash;
    }

    /**
     * Returns short_url when it is non-null and non-empty, and otherwise falls back to the value
     * read from bitlink_id.
     */
    public String getLink() {
        if (!TextUtils.isEmpty(shortUrl)) {
            return shortUrl;
        }
        else {
            return link;
        }
    }

    public long getUserClicks() {
        return userClicks;
    }

    public String getUserHash() {
        return userHash;
    }

}
