/*
 * One referring domain within a Referrer, read from the value key, with its click count.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class SubReferrer {

    @SerializedName("clicks")
    private long clicks;

    @SerializedName("value")
    private String domain;

    public long getClicks() {
        return clicks;
    }

    public String getDomain() {
        return domain;
    }

}
