/*
 * One timestamped click count for a link, with its date read from the date key. Entries are
 * ordered oldest first by converting each date through LinkUtil.
 */
package com.lormebex.app.model;

import com.lormebex.app.util.LinkUtil;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LinkClick implements Serializable, Comparable<LinkClick> {

    private long clicks;

    @SerializedName("date")
    private String datetime;

    private String id;

    public LinkClick() {

    }

    public LinkClick(String id, String datetime, long linkClicks) {
        this.id = id;
        this.datetime = datetime;
        this.clicks = linkClicks;
    }

    /**
     * Ascending by epoch, unlike the newest-first order of Link: 100 sorts before 200.
     */
    @Override
    public int compareTo(LinkClick lc) {
        return Integer.valueOf(LinkUtil.dateToEpoch(datetime)).compareTo(LinkUtil.dateToEpoch(lc.datetime));
    }

    public long getClicks() {
        return clicks;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getId() {
        return id;
    }

}
