/*
 * Reports whether the device has a usable network by asking the given ConnectivityManager about
 * its active network.
 */
package com.lormebex.app.provider;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidProvider {
    private final ConnectivityManager connectivityManager;

    public AndroidProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean hasNetworkConnection() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline, while a network that is still connecting counts as
        // connected.
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting();
    }
}
