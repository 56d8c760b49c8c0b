/*
 * Base response of referrers by domain, with a washed view that flattens them into ReferrerRollup
 * rows holding fixed click counts.
 */
package com.lormebex.app.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Referrers extends Base {

    private static final String DARK_TRAFFIC = "Dark Traffic";
    private static final String OTHER_SITES = "Other Sites";
    private static final String UNKOWN = "Unknown";

    @SerializedName("referrers_by_domain")
    private List<Referrer> referrers;

    public List<Referrer> getReferrers() {
        return referrers;
    }

    /**
     * Other Sites expands into one row per sub-referrer domain and contributes nothing when it has
     * none. Unknown is renamed Dark Traffic, and every other referrer becomes one row with its
     * summed clicks. Rows keep the order of the source list.
     */
    public List<Referrer> getWashedReferrers() {
        List<Referrer> washedReferrers = new ArrayList<>();
        for (Referrer r : referrers) {
            if (OTHER_SITES.equals(r.getName())) {
                if (r.getSubReferrers() != null) {
                    for (SubReferrer subReferrer : r.getSubReferrers()) {
                        washedReferrers.add(new ReferrerRollup(subReferrer.getDomain(), subReferrer.getClicks()));
                    }
                }
            }
            else if (UNKOWN.equals(r.getName())) {
                washedReferrers.add(new ReferrerRollup(DARK_TRAFFIC, r.getClicks()));
            }
            else {
                washedReferrers.add(new ReferrerRollup(r.getName(), r.getClicks()));
            }
        }
        return washedReferrers;
    }

}
