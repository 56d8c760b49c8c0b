/*
 * Opens the link action sheet in two ways, a long press on a list row and the share button on a
 * link's detail screen, and checks what the actions do. The first case seeds no organization and
 * expects the report action to be hidden. It also expects copying to put the short link on the
 * clipboard and close the sheet. The second case seeds an enterprise organization and shares the
 * link, then a click report, through the system chooser. It then expands the report link on the
 * server to check that it points at the report page for that link. sheet() and sharedText() wait
 * for the dialog and for the started chooser, because both appear after the tap.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Link actions: copy, share the link, share a click report. */
@RunWith(RobolectricTestRunner.class)
public class ActionFragmentTest extends AppTestBase {

    @Test
    public void longPressOnARowCopiesTheLinkAndHidesTheReportOnAFreeTier() {
        signedIn("j14copy");
        server.seed("{\"links\":[{\"created_by\":\"j14copy\",\"hash\":\"j14c\",\"long_url\":\"https://example.com/c\",\"title\":\"Copy me\"}]}");
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.list);
        // performLongClick returns true only when a listener consumed the press, so this also
        // proves the row has a long-press handler.
        assertTrue(list.getChildAt(0).performLongClick());
        View sheet = sheet(main, "Link Action Fragment");

        // For this account the report action is removed from the layout, not just disabled.
        assertEquals(View.GONE, sheet.findViewById(R.id.action_share_report).getVisibility());
        tap(sheet.findViewById(R.id.action_copy));
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the http short link built from the domain and the seeded hash "j14c".
        assertEquals("http://bit.ly/j14c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
        // A null lookup by tag shows that the copy action dismissed the sheet.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("Link Action Fragment"));
    }

    @Test
    public void shareButtonSharesTheLinkAndAShortenedClickReport() throws Exception {
        String login = "j14share";
        // The link is reached through the group's membership rather than created_by. The
        // enterprise tier is what sets this case apart from the first one, where the report action
        // was hidden.
        server.seed("{\"users\":[{\"login\":\"" + login + "\",\"password\":\"secret12\",\"token\":\"token-" + login + "\"}],"
                + "\"organizations\":[{\"guid\":\"o_" + login + "\",\"tier\":\"enterprise\",\"members\":{\"" + login + "\":\"admin\"}}],"
                + "\"groups\":[{\"guid\":\"g_" + login + "\",\"organization_guid\":\"o_" + login + "\",\"members\":{\"" + login + "\":\"admin\"}}],"
                + "\"links\":[{\"group_guid\":\"g_" + login + "\",\"hash\":\"j14s\",\"long_url\":\"https://example.com/s\",\"title\":\"Docs\"}]}");
        storeToken("token-" + login);
        MainActivity main = main();
        ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        final LinkActivity screen = next(main, LinkActivity.class);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof LinkDetailFragment);

        // The sheet shown on the detail screen uses its own tag, "Link Activity Action", different
        // from the one on the list.
        tap(screen.findViewById(R.id.link_share));
        tap(sheet(screen, "Link Activity Action").findViewById(R.id.action_share_link));
        // The shared text is the link's title, a space, then the short link.
        assertEquals("Docs http://bit.ly/j14s", sharedText(screen));

        // The share button is tapped again to open the sheet for the second action.
        tap(screen.findViewById(R.id.link_share));
        View sheet = sheet(screen, "Link Activity Action");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.action_share_report).getVisibility());
        tap(sheet.findViewById(R.id.action_share_report));
        String report = sharedText(screen);
        // The report is shared as a short link on its own domain rather than as the long report
        // URL.
        assertTrue(report, report.startsWith("http://bitly.report/"));
        String longUrl = api("POST", "v4/expand", "token-" + login, "{\"bitlink_id\":\"" + report.substring(7) + "\"}").get("long_url").getAsString();
        // The pattern accepts any organization segment and any v value, but fixes the path to this
        // link, bit.ly/j14s.
        assertTrue(longUrl, longUrl.matches("https://app\\.bitly\\.com/report/[^/]+/bit\\.ly/j14s\\?v=.+"));
    }

    private static MainActivity main() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(landing, MainActivity.class);
        final RecyclerView list = main.findViewById(R.id.list);
        // Waiting for a first child means the seeded row is laid out and can be clicked or
        // long-pressed.
        waitFor(() -> list.getChildCount() > 0);
        return main;
    }

    /** The action sheet the activity shows under the tag, once it is on screen. */
    private static View sheet(final FragmentActivity activity, final String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A showing dialog confirms the sheet is visible, not merely added to the fragment
        // manager.
        assertTrue(sheet.getDialog().isShowing());
        return sheet.getView();
    }

    /** The text handed to the share chooser the activity started. */
    private static String sharedText(final FragmentActivity activity) {
        final Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent the poll found.
        // getNextStartedActivity removes it from Robolectric's queue, so a second call would
        // return the next one.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals(activity.getString(R.string.action_share_title), started[0].getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real share intent in EXTRA_INTENT; the title is checked on the
        // chooser itself.
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

}
