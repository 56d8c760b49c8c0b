/*
 * Represents a user as read by Gson from JSON and answers lookups over its emails and its nested
 * organizations and groups. The JSON keys full_name, name and role_name land in fields with other
 * names, while login, emails and organizations bind by field name. Every lookup scans its lists in
 * order and returns the first match. It returns null when a list is null or nothing matches.
 */
package com.lormebex.app.model;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class User extends Base {
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("name")
    private String name;
    @SerializedName("role_name")
    private String role;
    private String login;

    private List<Email> emails;
    private List<Organization> organizations;

    /**
     * The first organization in the list counts as the default; an empty list gives null instead
     * of an index error.
     */
    public String getDefaultOrganization() {
        if (organizations != null && organizations.size() > 0) {
            return organizations.get(0).getGuid();
        } else {
            return null;
        }
    }

    /**
     * Uses fullName whenever name is null or empty, so the result is null only when name is
     * missing and fullName is null too.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(name) ? name : fullName;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Searches groups across organizations in list order; organizations whose group list is null
     * are skipped rather than ending the search.
     */
    public Group getGroup(String guid) {
        if (organizations != null) {
            for (Organization org : organizations) {
                if (org.getGroups() != null) {
                    for (Group group : org.getGroups()) {
                        if (group.getGuid().equals(guid)) {
                            return group;
                        }
                    }
                }
            }
        }
        return null;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    public Organization getOrganization(String guid) {
        if (organizations != null) {
            for (Organization org : organizations) {
                if (org.getGuid().equals(guid)) {
                    return org;
                }
            }
        }
        return null;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public String getPrimaryEmail() {
        if (emails != null) {
            for (Email e : emails) {
                if (e.isPrimary()) {
                    return e.getEmail();
                }
            }
        }
        return null;
    }

    public String getRole() {
        return role;
    }

    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }
}
