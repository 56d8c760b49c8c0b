/*
 * Lets LinkDetails roll up Country and Referrer lists through one click-count accessor.
 */
package com.lormebex.app.model;

public interface HasClicks {

    long getClicks();

}
