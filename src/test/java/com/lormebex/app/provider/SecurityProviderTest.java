/*
 * Signs in, reaches MainActivity from LandingActivity, logs out through the drawer's logout item,
 * and checks that the app returns to a landing screen that shows the login button. Logout must
 * finish MainActivity and clear the stored access token, user info and group from the bitly
 * preferences.
 */
package com.lormebex.app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SecurityProviderTest extends AppTestBase {

    @Test
    public void logOutFromDrawerReturnsToLandingSignedOut() {
        signedIn("j9otto");
        LandingActivity start = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(start, MainActivity.class);
        SharedPreferences prefs = context().getSharedPreferences("bitly", Context.MODE_PRIVATE);
        // Waits until user info is stored, so the later null check proves that logout removed it
        // rather than that it was never written.
        waitFor(() -> prefs.getString(context().getString(R.string.user_info), null) != null);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        main.findViewById(R.id.nav_logout).performClick();
        LandingActivity landing = next(main, LandingActivity.class);
        // MainActivity must be finishing, not left below the new landing screen.
        assertTrue(main.isFinishing());
        assertNull(prefs.getString(context().getString(R.string.access_token), null));
        assertNull(prefs.getString(context().getString(R.string.user_info), null));
        assertNull(prefs.getString(context().getString(R.string.group), null));
        assertEquals(View.VISIBLE, landing.findViewById(R.id.landing_button_login).getVisibility());
    }
}
