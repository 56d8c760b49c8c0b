/*
 * Keeps one started ReactRootView for each component name in a static map, so an activity can show
 * an already running React app instead of starting one. init starts a view on a
 * MutableContextWrapper around the application context. getRootView repoints that wrapper to the
 * activity that takes the view, and detachView points it back to the application context and
 * clears the slot. Because the slot is emptied rather than removed, a later init for the same name
 * starts a new view.
 */
package com.lormebex.app.reactnative;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ReactNativePreLoader {

    private static final String TAG = "ReactNativePreLoader";
    /**
     * A null value means the same as a missing key: getRootView returns null and init builds a new
     * view.
     */
    private static final Map<String, ReactRootView> CACHE_VIEW_MAP = new ArrayMap<>();
    private static ReactInfo sReactInfo = null;

    public static void detachView(String mainComponentName) {
        try {
            ReactRootView rootView = CACHE_VIEW_MAP.get(mainComponentName);
            if (rootView == null)
                return;

            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            if (rootView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) rootView.getContext()).setBaseContext(rootView.getContext().getApplicationContext());
            }
            // The slot is set to null instead of being removed; every lookup in this class treats
            // the two alike.
            CACHE_VIEW_MAP.put(mainComponentName, null);
        } catch (Throwable e) {
            // Any failure while detaching is only logged, so onDestroy always completes.
            Log.e(TAG, e.getMessage());
        }
    }

    public static ReactInfo getReactInfo() {
        return sReactInfo;
    }

    public static ReactRootView getRootView(Activity activity, ReactInfo reactInfo) {
        ReactRootView rootView = CACHE_VIEW_MAP.get(reactInfo.getMainComponentName());
        if (rootView == null)
            return null;
        // The wrapper's base context becomes the new activity, so the view's context is the
        // activity it is shown in.
        if (rootView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) rootView.getContext()).setBaseContext(activity);
        }
        return rootView;
    }

    public static void init(Context context, ReactInfo reactInfo, String accessToken, List<String> groupDomains) {
        Timber.d("Initializing");
        // sReactInfo is updated even when a cached view makes the method return early.
        sReactInfo = reactInfo;
        // A cached view keeps its launch options; SecurityProvider.setGroup drops it when the user
        // or group changes.
        if (CACHE_VIEW_MAP.get(reactInfo.getMainComponentName()) != null) {
            return;
        }

        Bundle launchOptions = new Bundle();
        launchOptions.putString("accessToken", accessToken);
        // groupDomains must be an ArrayList at runtime, or this cast throws ClassCastException.
        launchOptions.putStringArrayList("groupDomains", (ArrayList<String>) groupDomains);
        reactInfo.setLaunchOptions(launchOptions);

        Timber.d("Completed launch options settings");

        // The view starts on the application context so it can later be moved to an activity
        ReactRootView rootView = new ReactRootView(new MutableContextWrapper(context.getApplicationContext()));
        rootView.startReactApplication(
                ((ReactApplication) context.getApplicationContext()).getReactNativeHost().getReactInstanceManager(),
                reactInfo.getMainComponentName(), reactInfo.getLaunchOptions());

        Timber.d("React Native is pre-loaded");
        CACHE_VIEW_MAP.put(reactInfo.getMainComponentName(), rootView);
    }

    public static ReactRootView startReactApplication(Activity activity, ReactInstanceManager reactInstanceManager, ReactInfo reactInfo) {
        // Unlike init, this view is bound straight to the activity, so getRootView and detachView
        // leave its context unchanged.
        ReactRootView rootView = new ReactRootView(activity);
        rootView.startReactApplication(
                reactInstanceManager,
                reactInfo.getMainComponentName(), reactInfo.getLaunchOptions());
        // Overwrites any slot for the same component name, so the next getRootView returns this
        // view.
        CACHE_VIEW_MAP.put(reactInfo.getMainComponentName(), rootView);
        return rootView;
    }
}
