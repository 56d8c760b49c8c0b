/*
 * Answers whether the device currently has an active network that is connected or still
 * connecting.
 */
package com.lormebex.provider;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidProvider {
    private final ConnectivityManager connectivityManager;

    public AndroidProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean hasNetworkConnection() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no network, so the method returns false.
        return null != networkInfo && networkInfo.isConnectedOrConnecting();
    }
}
