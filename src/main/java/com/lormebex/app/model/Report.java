/*
 * Serializable pairing of a bitlink with its shareable report URL; identity rests on the bitlink
 * alone.
 */
package com.lormebex.app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Report extends Base implements Serializable {

    private String bitlink;

    @SerializedName("shareable_report")
    private String shareableReport;

    public Report(String bitlink, String shareableReport) {
        this.bitlink = bitlink;
        this.shareableReport = shareableReport;
    }

    /**
     * Two reports with the same bitlink are equal even when their report URLs differ. This matches
     * hashCode, so a hash set holds one report per bitlink.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        else if (!(o instanceof Report)) {
            return false;
        }
        else {
            Report r = (Report) o;
            return r.getBitlink().equals(getBitlink());
        }
    }

    public int hashCode() {
        return bitlink == null ? 0 : bitlink.hashCode();
    }

    public String getBitlink() {
        return bitlink;
    }

    public String getShareableReport() {
        return shareableReport;
    }

}
