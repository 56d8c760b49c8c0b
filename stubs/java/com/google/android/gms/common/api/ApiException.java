// Stand-in for Google Play services' ApiException (play-services-basement): the services that fail
// with it (Google Sign-In) can't be had, so this plain exception takes its place.
package com.google.android.gms.common.api;

/** A failed call, with its Status. */
public class ApiException extends Exception {
    private final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    public Status getStatus() {
        return mStatus;
    }
}
