/*
 * Base response whose shareable_report value is exposed through getReportUrl.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class ShareableReport extends Base {

    @SerializedName("shareable_report")
    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }

}
