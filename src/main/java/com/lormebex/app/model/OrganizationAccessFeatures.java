/*
 * Base response listing an organization's access features, with a lookup for one feature id.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrganizationAccessFeatures extends Base {

    private static final String ENABLE_CLICK_DAYS_METRICS_DATA = "enable_click_days_metrics_data";

    @SerializedName("access_features")
    private List<OrganizationAccessFeature> organizationAccessFeatures;

    public List<OrganizationAccessFeature> getOrganizationAccessFeatures() {
        return organizationAccessFeatures;
    }

    /**
     * Returns the has_access flag of the first feature whose id equals
     * enable_click_days_metrics_data; when no feature has that id, the result is false.
     */
    public boolean hasEnableClickDaysMetricsData() {
        for (OrganizationAccessFeature accessFeature : organizationAccessFeatures) {
            if (accessFeature.getId().equals(ENABLE_CLICK_DAYS_METRICS_DATA)) {
                return accessFeature.hasAccess();
            }
        }

        return false;
    }

}
