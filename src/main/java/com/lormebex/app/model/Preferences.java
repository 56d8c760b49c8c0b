/*
 * Base response carrying the domain_preference and group_guid values, exposed as getDomain and
 * getGroupGuid.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class Preferences extends Base {

    @SerializedName("domain_preference")
    private String domain;

    @SerializedName("group_guid")
    private String groupGuid;

    public String getDomain() {
        return domain;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

}
