package com.lormebex.model;

/**
 * Shared view that lets LinkDetails total and roll up Country and Referrer entries the same way.
 */
public interface Clicks {

    /**
     * Return the number of clicks.
     * @return the number of clicks
     */
    long getClicks();

}
