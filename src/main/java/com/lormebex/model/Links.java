package com.lormebex.model;

import java.util.List;

public class Links {

    private int totalCount;

    private List<Link> links;

    /**
     * totalCount is stored as given and is not derived from links, so it can differ from
     * links.size().
     */
    public Links(final int totalCount, final List<Link> links) {
        this.totalCount = totalCount;
        this.links = links;
    }

    /**
     * The total count of the number of links.
     * @return the total count of the number of links
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A list of links.
     * @return a list of links
     */
    public List<Link> getLinks() {
        return links;
    }

}
