/*
 * Group model read from JSON: its domain list under the bsds key, an activity flag, the
 * organization guid, a role and its member users. Groups sort by name.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Group extends Base implements Comparable<Group> {

    @SerializedName("bsds")
    private List<String> domains;

    private String guid;

    @SerializedName("is_active")
    private boolean active;

    private String name;

    @SerializedName("organization_guid")
    private String organizationGuid;

    private String role;

    private List<User> users;

    public List<String> getDomains() {
        return domains;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationGuid() {
        return organizationGuid;
    }

    public String getRole() {
        return role;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * Sorts alphabetically ignoring case, so "alpha" precedes "Beta", although a plain compareTo
     * would put "Beta" first.
     */
    @Override
    public int compareTo(Group g) {
        return getName().toLowerCase().compareTo(g.getName().toLowerCase());
    }

}
