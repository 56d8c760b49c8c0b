/*
 * Base response pairing a custom_bitlink string with the Link object found under the bitlink key.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class CustomLink extends Base {

    @SerializedName("custom_bitlink")
    private String customLink;

    @SerializedName("bitlink")
    private Link link;

    public String getCustomLink() {
        return customLink;
    }

    public Link getLink() {
        return link;
    }

}
