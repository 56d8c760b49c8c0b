package com.lormebex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The natural order is by total clicks, highest first, the same as Country.
 */
public class Referrer implements Clicks, Serializable, Comparable<Referrer> {

    @SerializedName("display_name")
    private String name;

    @SerializedName("total_clicks")
    private long clicks;

    @SerializedName("referrers")
    private List<SubReferrer> subReferrers;

    public Referrer() {
    }

    /**
     * Leaves subReferrers null. LinkDetails uses this constructor to build its "+N more" entry.
     */
    public Referrer(final String name, final long clicks) {
        this.name = name;
        this.clicks = clicks;
    }

    /**
     * The name of the referrer
     * @return the name of the referrer
     */
    public String getName() {
        return name;
    }

    @Override
    public long getClicks() {
        return clicks;
    }

    /**
     * The list of referrers this referrer maps to.
     * @return the list of referrers this referrer maps to
     */
    public List<SubReferrer> getSubReferrers() {
        return subReferrers;
    }

    @Override
    public int compareTo(Referrer o) {
        // o is compared against this, which gives descending order.
        return Long.valueOf(o.clicks).compareTo(clicks);
    }

}
