package com.lormebex.model;

/**
 * No constructor or setter assigns these fields. They are filled reflectively or stay null and 0.
 */
public class PopularLink {

    private String link;

    private int clicks;

    /**
     * Returns the shortened link.
     * @return the shortened link
     */
    public String getLink() {
        return link;
    }

    /**
     * Return the number of clicks.
     * @return the number of clicks
     */
    public int getClicks() {
        return clicks;
    }

}
