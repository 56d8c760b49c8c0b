/*
 * Click count for one country, read from the value and clicks keys; LinkDetails also builds these
 * directly for rollup rows.
 */
package com.lormebex.app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Country implements Serializable, Comparable<Country>, HasClicks {

    private long clicks;

    @SerializedName("value")
    private String country;

    public Country() {

    }

    public Country(String country, long clicks) {
        this.country = country;
        this.clicks = clicks;
    }

    /**
     * Orders by clicks descending because the operands are swapped, so 50 sorts before 10.
     */
    @Override
    public int compareTo(Country c) {
        return Long.valueOf(c.clicks).compareTo(Long.valueOf(this.clicks));
    }

    public long getClicks() {
        return clicks;
    }

    public String getCountry() {
        return country;
    }

}
