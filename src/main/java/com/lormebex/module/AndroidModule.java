/*
 * Supplies Android objects that need only the application instance: the context, system services,
 * one private shared-preferences file and this package's PackageInfo. Each method asks the
 * application again on every call. Factory classes in this package call these methods to hand the
 * values to the rest of the app.
 */
package com.lormebex.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.lormebex.application.BitlyApplication;

import timber.log.Timber;

/**
 * Android module that provides common functionality for other modules.  Anything here can be obtained using just
 * the Application context.
 */
public class AndroidModule {

    private final BitlyApplication application;

    public AndroidModule(BitlyApplication application) {
        this.application = application;
    }

    Context provideApplicationContext() {
        // The application object itself serves as the Context, so it lives as long as the process.
        return application;
    }

    LocationManager provideLocationManager() {
        // getSystemService returns Object, so the cast must match the service name passed in.
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE limits the file to this app. Every caller that opens this same name shares
        // the same stored values.
        return application.getSharedPreferences("bitly", Context.MODE_PRIVATE);
    }

    /**
     * The standard Android PackageInfo object.
     */
    PackageInfo providePackageInfo() {
        PackageInfo packageInfo;

        try {
            // Flags of 0 ask for only the basic package details, with no activities or
            // permissions.
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // This only happens if the app's own package name is not found. The error is logged
            // and null is returned, and the PackageInfo factory's not-null check then throws.
            Timber.e("Failed to find package info", e);
            packageInfo = null;
        }

        return packageInfo;
    }

    /**
     * The Android clipboard manager.
     */
    ClipboardManager provideClipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The connectivity manager.
     */
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

}
