package com.lormebex.app.event;

/**
 * Turns the login screen's loading state on or off.
 */
public class LoadingEvent implements Event {

    private boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
