// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics): the real package is
// served and loads under Robolectric, but without Google Play services it collects nothing ("Data
// collection startup failed") and offers no way to read logged events back. This plain class keeps
// every logged event so a test or run can read what the app reported.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One instance per application (a new Application gets a new, empty instance). */
public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        private final String mName;
        private final Bundle mParams;

        Event(String name, Bundle params) {
            mName = name;
            mParams = params;
        }

        public String getName() {
            return mName;
        }

        public Bundle getParams() {
            return mParams;
        }

        @Override
        public String toString() {
            return mName + " " + mParams;
        }
    }

    private static FirebaseAnalytics sInstance;

    private final Context mApplicationContext;
    private final List<Event> mEvents = new ArrayList<>();

    private FirebaseAnalytics(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mApplicationContext != applicationContext) {
            sInstance = new FirebaseAnalytics(applicationContext);
        }
        return sInstance;
    }

    /** Keeps the event, with a copy of params (an empty Bundle for null). */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        synchronized (mEvents) {
            mEvents.add(new Event(name, copy));
        }
    }

    /** Every event logged through this instance, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (mEvents) {
            return Collections.unmodifiableList(new ArrayList<>(mEvents));
        }
    }
}
