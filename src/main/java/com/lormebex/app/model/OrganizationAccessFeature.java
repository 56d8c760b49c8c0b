/*
 * One named access feature of an organization: its id, whether the organization has_access, and
 * whether the feature is_tier_default. Features sort by name ignoring case.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class OrganizationAccessFeature extends Base implements Comparable<OrganizationAccessFeature> {

    @SerializedName("has_access")
    private boolean access;

    private String id;

    @SerializedName("is_tier_default")
    private boolean tierDefault;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasAccess() {
        return access;
    }

    public boolean isTierDefault() {
        return tierDefault;
    }

    /**
     * Case-insensitive, so "beta" and "Beta" compare as equal.
     */
    @Override
    public int compareTo(OrganizationAccessFeature o) {
        return getName().toLowerCase().compareTo(o.getName().toLowerCase());
    }

}
