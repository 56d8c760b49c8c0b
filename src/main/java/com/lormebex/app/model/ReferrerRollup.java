/*
 * Referrer that stores its own click count in place of the summed one; Referrers uses it for
 * washed rows and LinkDetails for summary rows.
 */
package com.lormebex.app.model;

public class ReferrerRollup extends Referrer {

    private long clicks;

    public ReferrerRollup() {

    }

    public ReferrerRollup(String name, long clicks) {
        this.name = name;
        this.clicks = clicks;
    }

    public long getClicks() {
        return clicks;
    }

}
