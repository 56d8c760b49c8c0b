// Stand-in for Google Play services' CommonStatusCodes (play-services-basement): the services
// that report these codes (Google Sign-In, the SMS Retriever) can't be had, so this plain class
// takes its place, with the codes used here.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

    protected CommonStatusCodes() {
    }
}
