package com.lormebex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkDetails implements Serializable {

    private String unit;

    private List<LinkClick> linkClicks;

    private List<Country> countries;

    private List<Referrer> referrers;

    /**
     * A rollup keeps this many leading entries and folds the rest into one.
     */
    private static final int ROLLUP_THRESHOLD = 3;

    public LinkDetails(final String unit, final List<LinkClick> linkClicks,
                       final List<Country> countries, final List<Referrer> referrers) {
        this.unit = unit;
        this.linkClicks = linkClicks;
        this.countries = countries;
        this.referrers = referrers;
    }

    /**
     * Returns the unit of time.
     * @return the unit of time
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Returns the clicks for a given interval.
     * @return the clicks for a given interval
     */
    public List<LinkClick> getLinkClicks() {
        return linkClicks;
    }

    /**
     * Returns the clicks by country.
     * @return the clicks by country
     */
    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Returns the rollup of clicks by country.
     * @return the rollup of clicks by country
     */
    public List<Country> getRollupCountries() {
        return rollup(countries);
    }

    /**
     * Returns the total number of clicks by countries.
     * @return the total number of clicks by countries
     */
    public long getCountriesTotal() {
        // Throws NullPointerException when countries is null. An empty list gives 0.
        long total = 0;
        for (final Country country : countries) {
            total += country.getClicks();
        }
        return total;
    }

    /**
     * Returns the clicks by referrer.
     * @return the clicks by referrer
     */
    public List<Referrer> getReferrers() {
        return referrers;
    }

    /**
     * Returns the rollup of clicks by referrer.
     * @return the rollup of clicks by referrer
     */
    public List<Referrer> getRollupReferrers() {
        return rollup(referrers);
    }

    /**
     * Returns the total number of clicks by referrers.
     * @return the total number of clicks by referrers
     */
    public long getReferrersTotal() {
        // Same rule as getCountriesTotal: a null referrers list throws, and an empty one gives 0.
        long total = 0;
        for (final Referrer referrer : referrers) {
            total += referrer.getClicks();
        }
        return total;
    }

    /**
     * Keeps the first entries and folds the rest into a single "+N more" entry.
     */
    private <T extends Clicks> List<T> rollup(final List<T> source) {
        // A null list, or one with three or fewer entries, is returned as the same object, not a
        // copy. Example: entries with clicks 10, 8, 5, 3, 2 yield the first three plus "+2 more"
        // with 5 clicks.
        if (source != null && source.size() > ROLLUP_THRESHOLD) {
            final List<T> rollup = new ArrayList<>();
            long clicks = 0;
            int count = 0;
            // Entries stay in the order given. Nothing is sorted here.
            for (int i = 0; i < source.size(); i++) {
                if (i < ROLLUP_THRESHOLD) {
                    rollup.add(source.get(i));
                } else {
                    count++;
                    clicks += source.get(i).getClicks();
                }
            }
            final String name = String.format("+%s more", count);
            // Index 0 exists because the source had more than three entries. The summary entry is
            // built only for Referrer or Country; any other Clicks type gets no "+N more" entry.
            // Both casts are unchecked.
            if (rollup.get(0) instanceof Referrer) {
                rollup.add((T) new Referrer(name, clicks));
            } else if (rollup.get(0) instanceof Country) {
                rollup.add((T) new Country(name, clicks));
            }
            return rollup;
        } else {
            return source;
        }
    }

}
