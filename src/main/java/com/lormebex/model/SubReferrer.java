package com.lormebex.model;

/**
 * No constructor or setter assigns these fields. They are filled reflectively or keep their
 * defaults, null and 0.
 */
public class SubReferrer {

    private String url;

    private String domain;

    private long clicks;

    /**
     * The URL of the referrer.
     * @return the URL of the referrer
     */
    public String getUrl() {
        return url;
    }

    /**
     * The domain of the referrer.
     * @return the domain of the referrer
     */
    public String getDomain() {
        return domain;
    }

    /**
     * The number of clicks on this link.
     * @return the number of clicks on this link
     */
    public long getClicks() {
        return clicks;
    }

}
