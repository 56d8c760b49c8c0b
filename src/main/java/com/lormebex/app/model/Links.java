/*
 * Base response carrying a page of Link entries and, under sorted_links, a list of LinkClick
 * records.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Links extends Base {

    @SerializedName("sorted_links")
    private List<LinkClick> linkClicks;

    private List<Link> links;

    public List<LinkClick> getLinkClicks() {
        return linkClicks;
    }

    public List<Link> getLinks() {
        return links;
    }

}
