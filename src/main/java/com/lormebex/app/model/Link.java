/*
 * Model of one shortened link. It holds JSON-mapped fields such as long_url, archived,
 * custom_bitlinks and created_at, plus the Click counts and shareable report URL that setters
 * attach. Creation time is kept as a string and converted through LinkUtil both ways: setCreated
 * turns an epoch int into a date string, and compareTo turns dates back into epochs to order links
 * newest first.
 */
package com.lormebex.app.model;

import android.text.TextUtils;

import com.lormebex.app.util.LinkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Link extends Base implements Serializable, Comparable<Link> {

    private Click click;

    @SerializedName("created_at")
    private String created;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("custom_bitlinks")
    private List<String> customLinks;

    /**
     * The JSON archived flag, exposed as hidden.
     */
    @SerializedName("archived")
    private boolean hidden;

    private String id;

    @SerializedName("long_url")
    private String longUrl;

    private String link;

    private String shareableReport;

    private List<String> tags;

    private String title;

    public Link(String link) {
        this.link = link;
    }

    public Link(String link, String shareableReport) {
        this.link = link;
        this.shareableReport = shareableReport;
    }

    /**
     * A link whose link field is null sorts after the other; otherwise newer created times come
     * first, e.g. epochs 200 and 100 put 200 first.
     */
    @Override
    public int compareTo(Link l) {
        if (link == null) {
            return 1;
        }
        else {
            return Integer.valueOf(LinkUtil.dateToEpoch(l.created)).compareTo(LinkUtil.dateToEpoch(
                    created));
        }
    }

    public Click getClick() {
        return click;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Returns the last entry of custom_bitlinks, or null when the list is null or empty.
     */
    public String getCustomLink() {
        String customLink = null;
        if (customLinks != null && customLinks.size() > 0) {
            customLink = customLinks.get(customLinks.size() - 1);
        }
        return customLink;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getShareableReport() {
        return shareableReport;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * A link counts as a report when shareableReport is non-null and non-empty.
     */
    public boolean isReport() {
        return !TextUtils.isEmpty(shareableReport);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Stores the epoch converted by LinkUtil into the date-string form that compareTo converts
     * back.
     */
    public void setCreated(int created) {
        this.created = LinkUtil.epochToDate(created);
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Replaces any existing entries, so the list holds only this value and getCustomLink returns
     * it.
     */
    public void setCustomLink(String customLink) {
        if (customLinks == null) {
            customLinks = new ArrayList<>();
        }
        customLinks.clear();
        customLinks.add(customLink);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setShareableReport(String shareableReport) {
        this.shareableReport = shareableReport;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
