/*
 * Carries the link string to shorten, set once in the constructor.
 */
package com.lormebex.app.event;

public class LinkShortenEvent implements Event {

    private String link;

    public LinkShortenEvent(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
