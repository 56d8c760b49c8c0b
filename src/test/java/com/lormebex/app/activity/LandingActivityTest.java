/*
 * Covers four routes out of the launcher: no stored token, a token the server accepts, a token it
 * rejects, and no network. Each test first sets up the stored preferences, the server's users or
 * the connectivity shadow, then builds LandingActivity directly. It then checks the buttons shown,
 * the activity started, or the dialog and its close.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.JsonParser;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher routes to the landing screen, the main screen or the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest extends AppTestBase {

    @Test
    public void withoutTokenShowsLanding() {
        // Nothing is stored, so both buttons are visible straight after setup, with no wait.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.landing_button_login).getVisibility());
        assertEquals(View.VISIBLE, landing.findViewById(R.id.landing_button_signup).getVisibility());
    }

    @Test
    public void storedValidTokenOpensMainScreen() {
        signedIn("ann");
        // The group stored at an earlier log-in gives way to the server's copy of it.
        String guid = JsonParser.parseString(server.userState("ann")).getAsJsonObject().getAsJsonObject("groups").keySet().iterator().next();
        SharedPreferences prefs = context().getSharedPreferences("bitly", Context.MODE_PRIVATE);
        // The stored group has the server's guid but an outdated name; afterwards the stored copy
        // must hold the server's name, which for this seeded user is "ann".
        prefs.edit().putString(context().getString(R.string.group), "{\"guid\":\"" + guid + "\",\"name\":\"Old name\"}").commit();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(landing, MainActivity.class);
        // The landing screen finishes once it hands over to the main screen.
        assertTrue(landing.isFinishing());
        assertNotNull(main.findViewById(R.id.drawer_layout));
        assertTrue(prefs.getString(context().getString(R.string.group), null).contains("\"name\":\"ann\""));
    }

    @Test
    public void storedTokenTheServerRejectsShowsLanding() {
        // No seeded user has "stale" as a token, so the server rejects it and the login button
        // appears once that answer arrives.
        storeToken("stale");
        final LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor(() -> landing.findViewById(R.id.landing_button_login).getVisibility() == View.VISIBLE);
        // A rejected token starts no other screen.
        assertEquals(null, shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void offlineShowsDialogThatCloses() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline before it makes any request.
        shadowOf(cm).setActiveNetworkInfo(null);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(landing.getString(R.string.landing_error_network), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button closes the dialog and the landing screen finishes; the wait lets
        // work posted by the click run.
        waitFor(landing::isFinishing);
    }
}
