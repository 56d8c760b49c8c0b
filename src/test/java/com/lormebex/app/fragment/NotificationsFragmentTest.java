/*
 * Checks that the Notifications screen, opened from the drawer, starts with its switch on and a
 * count label built with 5. It also checks that turning the switch off and moving the threshold
 * bar both survive leaving for another drawer screen and coming back. After the reopen, every view
 * is looked up again by id rather than reused.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drawer → Notifications; the switch and the threshold are kept across a reopen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest extends AppTestBase {

    @Test
    public void switchAndThresholdAreKeptAcrossAReopen() {
        signedIn("not1");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        open(main, R.id.nav_notifications);
        SwitchCompat enabled = main.findViewById(R.id.notifications_enabled);
        assertTrue(enabled.isChecked());
        // The label is compared with the same format string and argument, so the check does not
        // depend on the wording of the string resource.
        assertEquals(main.getString(R.string.notifications_threshold_count, 5), count(main));

        enabled.performClick();
        ((SeekBar) main.findViewById(R.id.notifications_threshold)).setProgress(3);
        // Progress 3 must show the label built with 15. The label follows the bar directly, with
        // no save step in between.
        assertEquals(main.getString(R.string.notifications_threshold_count, 15), count(main));

        // Going to About and then back to Notifications means the reads that follow see whatever
        // the screen restored, not the views it had before.
        open(main, R.id.nav_about);
        open(main, R.id.nav_notifications);
        assertFalse(((SwitchCompat) main.findViewById(R.id.notifications_enabled)).isChecked());
        assertEquals(3, ((SeekBar) main.findViewById(R.id.notifications_threshold)).getProgress());
        assertEquals(main.getString(R.string.notifications_threshold_count, 15), count(main));
    }

    /**
     * Taps a drawer entry, then calls waitFor with an always-true condition before the caller
     * reads any views.
     */
    private static void open(MainActivity main, int navId) {
        main.findViewById(navId).performClick();
        waitFor(() -> true);
    }

    private static String count(MainActivity main) {
        return ((TextView) main.findViewById(R.id.notifications_threshold_count)).getText().toString();
    }
}
