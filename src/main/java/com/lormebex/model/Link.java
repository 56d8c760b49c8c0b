package com.lormebex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Model representation of the link including the title and long URL.
 */
public class Link implements Serializable, Comparable<Link> {

    @SerializedName("aggregate_link")
    private String aggregateLink;

    private String title;

    @SerializedName("long_url")
    private String longUrl;

    private String link;

    /**
     * new_link arrives as an int flag, not a boolean.
     */
    @SerializedName("new_link")
    private int newLink;

    @SerializedName("created_at")
    private int created;

    /**
     * The JSON key is "archived", while the field and its accessors call it hidden.
     */
    @SerializedName("archived")
    private boolean hidden;

    /**
     * Read from the JSON key "keyword_link".
     */
    @SerializedName("keyword_link")
    private String customLink;

    private Click click;

    /**
     * Only the short link is set here. Every other field starts as null, zero or false.
     */
    public Link(final String link) {
        this.link = link;
    }

    /**
     * Returns the title of the link.
     * @return the title of the link
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title of the link.
     * @param title the title of the link
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Returns the original link.
     * @return the original link
     */
    public String getLongUrl() {
        return longUrl;
    }

    /**
     * Returns the shortened link.
     * @return the short link
     */
    public String getLink() {
        return link;
    }

    /**
     * Returns the time that the link was created.
     * @return the link creation time
     */
    public int getCreated() {
        return created;
    }

    /**
     * Returns the aggregate link.
     * @return the aggregate link
     */
    public String getAggregateLink() {
        return aggregateLink;
    }

    /**
     * Returns a flag indicating this is a new link.
     * @return  a flag indicating this is a new link
     */
    public int getNewLink() {
        return newLink;
    }

    /**
     * Returns a flag indicating this link is hidden.
     * @return a flag indicating this link is hidden
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * Sets a flag indicating this link is hidden.
     * @param hidden a flag indicating whether this link is hidden
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns the custom link.
     * @return the custom link
     */
    public String getCustomLink() {
        return customLink;
    }

    /**
     * Sets the custom link.
     * @param customLink the custom link
     */
    public void setCustomLink(String customLink) {
        this.customLink = customLink;
    }

    /**
     * Returns the click metrics for the link.
     * @return the click metrics for the link
     */
    public Click getClick() {
        return click;
    }

    /**
     * Sets the click metrics for the link.
     * @param click the click metrics
     */
    public void setClick(final Click click) {
        this.click = click;
    }

    @Override
    public int compareTo(Link o) {
        // Orders by created, newest first. If this object's link is null, the result is 1 whatever
        // o holds.
        return link == null ? 1 : Integer.valueOf(o.created).compareTo(created);
    }

}
