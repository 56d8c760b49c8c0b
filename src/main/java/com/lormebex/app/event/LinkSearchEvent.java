/*
 * Carries one search string, set once and read back with getSearch.
 */
package com.lormebex.app.event;

public class LinkSearchEvent implements Event {

    private String search;

    public LinkSearchEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
