/*
 * Base response whose metrics array is read as a list of per-country click counts.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Countries extends Base {

    @SerializedName("metrics")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }

}
