/*
 * Bundles one link's click series, its country and referrer breakdowns, and their unit for
 * display. The totals sum clicks across the full lists, while the rollup getters keep the first
 * three entries and fold the rest into one summary row named "+N more".
 */
package com.lormebex.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkDetails implements Serializable {

    /**
     * Lists of up to this size are returned as the same instance; longer lists keep this many
     * entries plus a summary row.
     */
    private static final int ROLLUP_THRESHOLD = 3;

    private String unit;
    private List<LinkClick> linkClicks;
    private List<Country> countries;
    private List<Referrer> referrers;

    public LinkDetails(String unit, List<LinkClick> linkClicks, List<Country> countries, List<Referrer> referrers) {
        this.unit = unit;
        this.linkClicks = linkClicks;
        this.countries = countries;
        this.referrers = referrers;
    }

    /**
     * Example: clicks 50, 30, 20, 5, 2 give the first three entries plus "+2 more" with 7 clicks.
     * Entries keep their incoming order, so the three kept are the top ones only if the caller
     * sorted the list first.
     */
    private <T extends HasClicks> List<T> rollup(List<T> list) {
        if (list == null || list.size() <= ROLLUP_THRESHOLD) {
            return list;
        }

        List<T> rollup = new ArrayList<>();
        long rollupClicks = 0L;
        int rollupCount = 0;
        for (int i = 0; i < list.size(); ++i) {
            if (i < ROLLUP_THRESHOLD) {
                rollup.add(list.get(i));
            } else {
                ++rollupCount;
                rollupClicks += list.get(i).getClicks();
            }
        }

        String name = String.format("+%s more", rollupCount);
        // The summary row's type follows the first element; any other HasClicks type gets no
        // summary row.
        if (rollup.get(0) instanceof Referrer) {
            rollup.add((T) new ReferrerRollup(name, rollupClicks));
        } else if (rollup.get(0) instanceof Country) {
            rollup.add((T) new Country(name, rollupClicks));
        }

        return rollup;
    }

    public String getUnit() {
        return unit;
    }

    public List<LinkClick> getLinkClicks() {
        return linkClicks;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<Referrer> getReferrers() {
        return referrers;
    }

    public long getCountriesTotal() {
        long countriesTotal = 0;
        for (Country country : countries) {
            countriesTotal += country.getClicks();
        }
        return countriesTotal;
    }

    public long getReferrersTotal() {
        long referrersTotal = 0;
        for (Referrer referrer : referrers) {
            referrersTotal += referrer.getClicks();
        }
        return referrersTotal;
    }

    public List<Country> getRollupCountries() {
        return rollup(countries);
    }

    public List<Referrer> getRollupReferrers() {
        return rollup(referrers);
    }

}
