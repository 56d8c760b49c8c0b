/*
 * Organization model with an activity flag, role and tier data, and its groups, which setGroups
 * can replace. Organizations sort with enterprise-tier entries first, then by name ignoring case.
 */
package com.lormebex.app.model;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Organization extends Base implements Comparable<Organization> {

    @SerializedName("is_active")
    private boolean active;

    private List<Group> groups;

    private String guid;

    private String name;

    private String role;

    private String tier;

    @SerializedName("tier_display_name")
    private String tierDisplayName;

    @SerializedName("tier_family")
    private String tierFamily;

    public List<Group> getGroups() {
        return groups;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getTier() {
        return tier;
    }

    /**
     * Capitalizes the first character, e.g. "basic" becomes "Basic"; null or empty values are
     * returned unchanged.
     */
    public String getTierDisplayName() {
        if (TextUtils.isEmpty(tierDisplayName)) {
            return tierDisplayName;
        }
        else {
            String firstCharacter = tierDisplayName.substring(0, 1).toUpperCase();
            return firstCharacter + tierDisplayName.substring(1);
        }
    }

    public String getTierFamily() {
        return tierFamily;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Exact, case-sensitive match on the role "admin"; a null role gives false.
     */
    public boolean isAdmin() {
        return "admin".equals(role);
    }

    /**
     * Exact match on the tier "enterprise"; a null tier gives false.
     */
    public boolean isEnterprise() {
        return "enterprise".equals(tier);
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public boolean shouldHideStatistics() {
        return true;
    }

    /**
     * Enterprise comes before non-enterprise regardless of name, so enterprise "zeta" precedes
     * non-enterprise "alpha"; within the same tier class, names compare ignoring case.
     */
    @Override
    public int compareTo(Organization o) {
        if (isEnterprise() && o.isEnterprise()) {
            return getName().toLowerCase().compareTo(o.getName().toLowerCase());
        }
        else if (isEnterprise() && !o.isEnterprise()) {
            return -1;
        }
        else if (!isEnterprise() && o.isEnterprise()) {
            return 1;
        }

        return getName().toLowerCase().compareTo(o.getName().toLowerCase());
    }

}
