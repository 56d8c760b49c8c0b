/*
 * One referring network, read from the network key, with its clicks split across per-domain
 * SubReferrer entries.
 */
package com.lormebex.app.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Referrer implements Serializable, Comparable<Referrer>, HasClicks {

    @SerializedName("network")
    protected String name;

    @SerializedName("referrers")
    private List<SubReferrer> subReferrers;

    /**
     * Sorts by clicks descending.
     */
    @Override
    public int compareTo(Referrer r) {
        return Long.valueOf(r.getClicks()).compareTo(Long.valueOf(getClicks()));
    }

    /**
     * Clicks are not stored but summed from the sub-referrers, e.g. 4 + 6 gives 10; with no
     * sub-referrers the result is 0.
     */
    public long getClicks() {
        long clicks = 0L;
        if (subReferrers != null) {
            for (SubReferrer subReferrer : subReferrers) {
                clicks += subReferrer.getClicks();
            }
        }
        return clicks;
    }

    public String getName() {
        return name;
    }

    public List<SubReferrer> getSubReferrers() {
        return subReferrers;
    }

}
