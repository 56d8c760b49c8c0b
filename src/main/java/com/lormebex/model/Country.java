/*
 * Holds a country name and its click count. It implements Clicks so the rollup code can sum it
 * alongside referrers, and it sorts by click count.
 */
package com.lormebex.model;

import java.io.Serializable;

public class Country implements Clicks, Serializable, Comparable<Country> {

    private String country;

    private long clicks;

    public Country() {
    }

    public Country(final String country, final long clicks) {
        this.country = country;
        this.clicks = clicks;
    }

    /**
     * The country.
     * @return the country
     */
    public String getCountry() {
        return country;
    }

    @Override
    public long getClicks() {
        return clicks;
    }

    @Override
    public int compareTo(Country o) {
        // The operands are swapped so sorting runs from most clicks to fewest. For example, this=5
        // and o=2 gives 2 compared to 5, a negative result, so 5 sorts first.
        return Long.valueOf(o.clicks).compareTo(clicks);
    }

}
