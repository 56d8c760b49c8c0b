/*
 * Signs in, goes from LandingActivity to MainActivity, then taps add-link to reach
 * ReactNativeActivity, and checks what FirebaseAnalytics recorded at each step. Every helper
 * re-reads getLoggedEvents() from the FirebaseAnalytics instance for the app context, so each
 * check sees all events logged so far in the test. The event helper keeps the last match, so a
 * screen reported more than once is judged by its latest parameters.
 */
package com.lormebex.app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.ReactNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The events of the screens and actions, and those JavaScript sends, reach Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsProviderTest extends AppTestBase {

    @Test
    public void screensActionsAndJavaScriptEventsReachFirebase() {
        signedIn("j23ann");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        // Main-screen events arrive as the user info and the links load, so the list is read only
        // after Bitlinks_Loaded appears.
        waitFor(() -> names().contains("Bitlinks_Loaded"));
        List<String> names = names();
        // The user-info event must be logged before the links event; on failure the message shows
        // the whole list of names.
        assertTrue(names.toString(), names.indexOf("Retrieved_User_Info") < names.indexOf("Bitlinks_Loaded"));
        // Picks the latest Screen event whose Screen_Name is Main; app-wide values travel on it as
        // strings, booleans included.
        Bundle mainScreen = event("Screen", "Main");
        assertEquals("Android", mainScreen.getString("Platform"));
        assertEquals("2.9.5", mainScreen.getString("Version"));
        assertEquals("1277", mainScreen.getString("Build"));
        assertEquals("false", mainScreen.getString("Custom_ShortDomain"));
        assertEquals("false", mainScreen.getString("Enterprise"));
        assertEquals("1", event("Bitlinks_Loaded", null).getString("Offset"));

        main.findViewById(R.id.add_link).performClick();
        next(main, ReactNativeActivity.class);
        ReactInstanceManager manager = ((BitlyApplication) context()).getReactNativeHost().getReactInstanceManager();
        manager.createReactContextInBackground();
        // Calls the bridge's analyticsEvent native method by name, as JavaScript would, once the
        // React context exists.
        manager.getCurrentReactContext().callNativeMethod("ReactNativeAnalyticsBridge", "analyticsEvent", "Link Shared");
        // The expected name follows from the input: "Link Shared" lowercased, with its space
        // turned into an underscore and "rn_" in front, gives rn_link_shared.
        Bundle fromJs = event("rn_link_shared", null);
        assertEquals("Android", fromJs.getString("Platform"));
        // A name past Firebase's 40 characters is not sent, and the app goes on.
        manager.getCurrentReactContext().callNativeMethod("ReactNativeAnalyticsBridge", "analyticsEvent", "Link Shared From The Clipboard Of Another App");
        assertEquals("rn_link_shared", events().get(events().size() - 1).getName());
    }

    private static List<FirebaseAnalytics.Event> events() {
        return FirebaseAnalytics.getInstance(context()).getLoggedEvents();
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event e : events()) {
            names.add(e.getName());
        }
        return names;
    }

    /** The parameters of the last event of that name (and screen name, for "Screen"). */
    private static Bundle event(String name, String screen) {
        Bundle found = null;
        for (FirebaseAnalytics.Event e : events()) {
            // A null screen matches any event of that name; each later match overwrites found, so
            // the last one wins.
            if (e.getName().equals(name) && (screen == null || screen.equals(e.getParams().getString("Screen_Name")))) {
                found = e.getParams();
            }
        }
        assertTrue(name + " " + screen + " in " + names(), found != null);
        return found;
    }
}
