/*
 * Hands out Android system objects tied to the single application instance it is built with, so
 * everything it supplies shares that application's context. The factory classes beside it call
 * these methods and check each result.
 */
package com.lormebex.app.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.lormebex.app.BitlyApplication;

import timber.log.Timber;

/**
 * Provides Android related dependencies.
 */
public class AndroidModule {
    private final BitlyApplication application;

    public AndroidModule(BitlyApplication application) {
        this.application = application;
    }

    Context provideApplicationContext() {
        return application;
    }

    ClipboardManager provideClipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    LocationManager provideLocationManager() {
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Reads this app's own package info with no extra flags; if the lookup fails, the error is
     * logged and null comes back.
     */
    PackageInfo providePackageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Failed to find package info");
            return null;
        }
    }

    /**
     * Every caller gets the same preferences file, named bitly, in private mode so only this app
     * can read it.
     */
    SharedPreferences provideSharedPreferences() {
        return application.getSharedPreferences("bitly", Context.MODE_PRIVATE);
    }
}
