/*
 * Holds one time bucket of click data, with the timestamp read from the JSON field "dt", and sorts
 * buckets by time.
 */
package com.lormebex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A representation of clicks on a link.
 */
public class LinkClick implements Serializable, Comparable<LinkClick> {

    @SerializedName("dt")
    private long datetime;

    private String clicks;

    public long getDatetime() {
        return datetime;
    }

    public String getClicks() {
        return clicks;
    }

    @Override
    public int compareTo(LinkClick o) {
        // Sorts ascending by timestamp, so the earliest bucket comes first. The String click count
        // plays no part in the order.
        return Long.valueOf(datetime).compareTo(o.datetime);
    }

}
