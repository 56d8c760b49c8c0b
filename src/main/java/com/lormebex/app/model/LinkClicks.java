/*
 * Base response holding the per-date click series found under the link_clicks key.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LinkClicks extends Base {

    @SerializedName("link_clicks")
    private List<LinkClick> linkClicks;

    public List<LinkClick> getLinkClicks() {
        return linkClicks;
    }

}
