/*
 * Builds, through the test server's API, a shareable click report for one user's link and a short
 * link to that report, then opens the short link as a second signed-in user. From the link screen,
 * the save-report button opens the shorten dialog filled with the report's own long URL. Creating
 * the link must open a second LinkActivity on the edit screen. The new link must then exist on the
 * server for the viewer, and the first screen must show a snackbar.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.IntentHandlingActivity;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.util.KeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** The shorten dialog: saving someone else's click report as one's own link. */
@RunWith(RobolectricTestRunner.class)
public class ShortenFragmentTest extends AppTestBase {

    @Test
    public void reportSaveButtonShortensItsLongUrlAndOpensTheNewLinkForEditing() throws Exception {
        server.seed("{\"users\":[{\"login\":\"j13owner\",\"password\":\"secret12\",\"token\":\"token-j13owner\"}],"
                + "\"links\":[{\"created_by\":\"j13owner\",\"hash\":\"j13r\",\"long_url\":\"https://example.com/j13-report\"}]}");
        // The owner's token creates the report. Its URL is then shortened with the reports token
        // and group from KeyUtil, giving the short address the viewer opens.
        String report = api("POST", "v4/shareable_reports", "token-j13owner", "{\"bitlink_id\":\"bit.ly/j13r\"}").get("shareable_report").getAsString();
        String shortReport = api("POST", "v4/shorten", KeyUtil.reportsToken(), "{\"long_url\":\"" + report + "\",\"domain\":\"bitly.report\","
                + "\"group_guid\":\"" + KeyUtil.reportsGroup() + "\"}").get("link").getAsString();
        signedIn("j13viewer");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(landing, MainActivity.class);
        final RecyclerView list = main.findViewById(R.id.list);
        // Waits for the main list's adapter so the main screen is ready before the link arrives.
        waitFor(() -> list.getAdapter() != null);

        // An ACTION_VIEW intent for the short report, handled the way a tapped link would be. The
        // link screen is then expected as an activity started from main.
        Robolectric.buildActivity(IntentHandlingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(shortReport))).setup();
        final LinkActivity screen = next(main, LinkActivity.class);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof LinkDetailFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.link_save_report).getVisibility());
        assertTrue(screen.findViewById(R.id.link_save_report).performClick());
        // Idling the main looper runs the pending fragment transaction, so the dialog can then be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Link Activity Action");
        assertTrue(dialog instanceof ShortenFragment && dialog.getDialog().isShowing());
        // The dialog must hold the reported link's target URL, not the report address.
        assertEquals("https://example.com/j13-report", ((TextView) dialog.getView().findViewById(R.id.shorten_link)).getText().toString());
        assertTrue(dialog.getView().findViewById(R.id.shorten_button_create).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // The edit screen is also read as the next activity started from main.
        final LinkActivity edit = next(main, LinkActivity.class);
        waitFor(() -> edit.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof LinkEditFragment
                && edit.findViewById(R.id.link_edit_hash_wrapper) != null);
        String hash = ((TextInputLayout) edit.findViewById(R.id.link_edit_hash_wrapper)).getEditText().getText().toString();
        // A direct request with the viewer's token for the hash shown in the edit field. A 200
        // response means the new link exists and the viewer can reach it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v4/bitlinks/bit.ly/" + hash).openConnection();
        c.setRequestProperty("Authorization", "Bearer token-j13viewer");
        assertEquals(200, c.getResponseCode());
        // The snackbar is expected on the first link screen and is looked up in its decor view.
        waitFor(() -> screen.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        TextView snackbar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Link shortened and copied", snackbar.getText().toString());
    }

}
