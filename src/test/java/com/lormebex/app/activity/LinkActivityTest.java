/*
 * Drives the link detail screen end to end under Robolectric against the fake server that
 * AppTestBase provides. Each test seeds users and links, and may record clicks. It then goes from
 * the launcher through the main list into LinkActivity with openFirstRow. The stats tests check
 * that the server's per-day, per-referrer and per-country counts reach the bar chart, the rows and
 * the pie centres, and that a free organization gets the locked panel instead. The tag and edit
 * tests act on chips and on the edit fragment, then read the link back through the API to see what
 * was saved.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.fragment.LinkDetailFragment;
import com.lormebex.app.fragment.LinkEditFragment;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.ClickCountView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Link detail with stats and tags, edit, open the long URL: from a row of the list. */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest extends AppTestBase {

    @Test
    public void paidOrganizationSeesStatsTheServerComputedFromClicks() throws Exception {
        // paidUser makes this user a plain member of group g_j11paid, so the link seeded with that
        // group_guid belongs to the user's paid organization.
        paidUser("j11paid");
        server.seed("{\"links\":[{\"group_guid\":\"g_j11paid\",\"hash\":\"j11p1\",\"long_url\":\"https://example.com/p\","
                + "\"title\":\"Stats\",\"tags\":[\"news\",\"promo\"],\"created_at\":\"2024-01-02T03:04:05+0000\"}]}");
        // Three clicks give the totals asserted below. Two come from news.example in the US. The
        // third has no Referer and comes from DE, and it is counted as "Dark Traffic 1" and
        // "Germany 1".
        click("j11p1", "https://news.example/a", "US");
        click("j11p1", "https://news.example/b", "US");
        click("j11p1", null, "DE");
        LinkActivity screen = openFirstRow();

        assertEquals("3", ((TextView) screen.findViewById(R.id.link_detail_clicks)).getText().toString());
        BarChart chart = screen.findViewById(R.id.link_detail_chart);
        BarDataSet bars = chart.getData().getDataSetByIndex(0);
        // The link dates from 2024, far more than 30 hours old, so the chart has one bar per day
        // for 30 days. Index 29 is today and holds all three clicks made just now; index 0 is 29
        // days earlier and holds none.
        assertEquals(30, bars.getEntryCount());
        assertEquals(0f, bars.getEntryForIndex(0).getY(), 0);
        assertEquals(3f, bars.getEntryForIndex(29).getY(), 0);
        long day = 86400000L;
        // The integer division drops the remainder of the current millis, which gives the start of
        // today in UTC. Subtracting 29 days gives the day of the first bar, whose label is
        // compared in upper case.
        String firstDay = new SimpleDateFormat("MMM d").format(new Date(System.currentTimeMillis() / day * day - 29 * day));
        assertEquals(firstDay.toUpperCase(), chart.getXAxis().getValueFormatter().getFormattedValue(0f, chart.getXAxis()));
        assertEquals(Arrays.asList("news.example 2", "Dark Traffic 1"), rows(screen, R.id.link_detail_channels));
        assertEquals(Arrays.asList("United States 2", "Germany 1"), rows(screen, R.id.link_detail_locations));
        // Each pie centre shows the total over every channel or country, the number and the word
        // on two lines.
        assertEquals("3\nclicks", ((PieChart) screen.findViewById(R.id.link_detail_channels_chart)).getCenterText().toString());
        assertEquals("3\nclicks", ((PieChart) screen.findViewById(R.id.link_detail_locations_chart)).getCenterText().toString());
        // For a paid organization the locked-stats panel stays INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.link_stats_empty).getVisibility());
        assertEquals(Arrays.asList("news", "promo"), chips(screen.findViewById(R.id.link_tags)));
    }

    @Test
    public void freeOrganizationSeesTheLockedStatsPanel() {
        signedIn("j11free");
        // This link carries two seeded US clicks, yet the free organization must still see the
        // locked panel in place of the count, the bar chart and the pie.
        server.seed("{\"links\":[{\"created_by\":\"j11free\",\"hash\":\"j11f1\",\"long_url\":\"https://example.com/f\","
                + "\"clicks\":[{\"country\":\"US\",\"count\":2}]}]}");
        LinkActivity screen = openFirstRow();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.link_stats_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.link_detail_empty).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.link_detail_clicks).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.link_detail_chart).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.link_detail_locations_chart).getVisibility());
    }

    @Test
    public void removedTagIsSavedAndOneThatFailsToGoStaysOnTheLink() throws Exception {
        paidUser("j11tag");
        // The created_at is two hours ago (7200000 ms), written with a numeric zone offset like
        // the other seeds. That makes the link young enough for hourly bars.
        server.seed("{\"links\":[{\"group_guid\":\"g_j11tag\",\"hash\":\"j11t1\",\"long_url\":\"https://example.com/t\","
                + "\"tags\":[\"news\",\"promo\",\"extra\"],\"created_at\":\""
                + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(System.currentTimeMillis() - 7200000L)) + "\"}]}");
        // One click gives the chart data, so the x-axis formatter is in place when it is read.
        click("j11t1", null, "US");
        final LinkActivity screen = openFirstRow();
        final ChipLayout tags = screen.findViewById(R.id.link_tags);
        // A link under 30 hours old charts clicks per hour.
        BarChart chart = screen.findViewById(R.id.link_detail_chart);
        // The pattern accepts both one- and two-digit hours, e.g. "9:00" and "21:00".
        assertTrue(chart.getXAxis().getValueFormatter().getFormattedValue(0f, chart.getXAxis()).matches("\\d{1,2}:00"));

        // The second removal goes before the app has handled the first one's answer.
        removeChip(tags, "promo");
        // This polls the server, not the screen, every 20 ms for at most 500 tries, about ten
        // seconds. The next tap can therefore land while the app may still be handling the first
        // answer. The final ["news"] shows that the second save did not bring back "promo".
        for (int i = 0; !tagsOnServer().equals("[\"news\",\"extra\"]"); i++) {
            assertTrue(i < 500);
            Thread.sleep(20);
        }
        removeChip(tags, "extra");
        waitFor(() -> tagsOnServer().equals("[\"news\"]"));

        // The organization's admin takes the user out of the group, so the next removal fails.
        api("DELETE", "v4/roles/user", "token-j11tagboss", "{\"login\":\"j11tag\",\"group_guid\":\"g_j11tag\"}");
        // The user has just been removed from the group, so this removal is refused and the chip
        // must stay.
        removeChip(tags, "news");
        waitFor(() -> "Could not remove the tag.".equals(snackbar(screen)));
        assertEquals(Arrays.asList("news"), chips(tags));

        // The edit form is built from the link as the screen holds it, so it must still show the
        // chip whose removal failed.
        menu(screen, R.id.edit);
        waitFor(() -> fragment(screen) instanceof LinkEditFragment && fragment(screen).getView() != null);
        assertEquals(Arrays.asList("news"), chips(screen.findViewById(R.id.link_edit_tags)));
    }

    @Test
    public void editSavesTitleHiddenTagsAndBackHalf() throws Exception {
        signedIn("j12ed");
        server.seed("{\"links\":[{\"created_by\":\"j12ed\",\"hash\":\"j12e1\",\"long_url\":\"https://example.com/e\","
                + "\"title\":\"Old title\",\"tags\":[\"news\",\"promo\"]}]}");
        final LinkActivity screen = openFirstRow();
        menu(screen, R.id.edit);
        waitFor(() -> fragment(screen) instanceof LinkEditFragment && fragment(screen).getView() != null);

        ((TextInputLayout) screen.findViewById(R.id.link_edit_title_wrapper)).getEditText().setText("New title");
        screen.findViewById(R.id.link_edit_hidden).performClick();
        ChipLayout tags = screen.findViewById(R.id.link_edit_tags);
        removeChip(tags, "promo");
        pickTag(screen, "promo", "promo");
        pickTag(screen, "fresh", "Create 'fresh'");
        assertEquals(Arrays.asList("news", "promo", "fresh"), chips(tags));
        ((TextInputLayout) screen.findViewById(R.id.link_edit_hash_wrapper)).getEditText().setText("j12e-sale");
        menu(screen, R.id.confirm);

        // Saving goes back from the edit fragment to the detail fragment. Both that and the
        // snackbar are awaited before the server is read.
        waitFor(() -> "Link saved.".equals(snackbar(screen)) && fragment(screen) instanceof LinkDetailFragment);
        JsonObject saved = api("GET", "v4/bitlinks/bit.ly/j12e1", "token-j12ed", null);
        assertEquals("New title", saved.get("title").getAsString());
        // Switching on the hidden toggle is saved as archived=true.
        assertTrue(saved.get("archived").getAsBoolean());
        // Removing "promo" and picking it again puts it back after "news". The "Create 'fresh'"
        // suggestion adds a tag that did not exist before.
        assertEquals("[\"news\",\"promo\",\"fresh\"]", saved.get("tags").toString());
        // The new back-half comes back in custom_bitlinks as a full http short link.
        assertEquals("[\"http://bit.ly/j12e-sale\"]", saved.get("custom_bitlinks").toString());
    }

    @Test
    public void takenBackHalfIsRefusedAndOneInUseMovesAfterTheOverwritePrompt() throws Exception {
        signedIn("j12ow");
        // j12ow-taken belongs to another user, while j12ow-sale already sits on this user's own
        // older link j12owa. These give the refused case and the overwrite case.
        server.seed("{\"users\":[{\"login\":\"j12owx\",\"password\":\"secret12\"}],\"links\":["
                + "{\"created_by\":\"j12owx\",\"hash\":\"j12ow-taken\",\"long_url\":\"https://example.com/x\"},"
                + "{\"created_by\":\"j12ow\",\"hash\":\"j12owa\",\"long_url\":\"https://example.com/a\",\"title\":\"Older\","
                + "\"custom_bitlink\":\"bit.ly/j12ow-sale\",\"created_at\":\"2024-01-01T00:00:00+0000\"},"
                + "{\"created_by\":\"j12ow\",\"hash\":\"j12owb\",\"long_url\":\"https://example.com/b\",\"title\":\"Newer\","
                + "\"created_at\":\"2024-02-01T00:00:00+0000\"}]}");
        // The first row is j12owb ("Newer"), as the checks on j12owb below show.
        final LinkActivity screen = openFirstRow();
        menu(screen, R.id.edit);
        waitFor(() -> fragment(screen) instanceof LinkEditFragment && fragment(screen).getView() != null);

        ((TextInputLayout) screen.findViewById(R.id.link_edit_hash_wrapper)).getEditText().setText("j12ow-taken");
        menu(screen, R.id.confirm);
        waitFor(() -> "That back-half is already taken. Try another one.".equals(snackbar(screen)));
        // After the refusal, nothing was stored on the link.
        assertEquals("[]", api("GET", "v4/bitlinks/bit.ly/j12owb", "token-j12ow", null).get("custom_bitlinks").toString());

        ((TextInputLayout) screen.findViewById(R.id.link_edit_hash_wrapper)).getEditText().setText("j12ow-sale");
        menu(screen, R.id.confirm);
        // The prompt only shows after the server's answer, so the test waits for a showing
        // AlertDialog before it casts.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Overwrite?", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Link saved.".equals(snackbar(screen)));
        // After the overwrite, looking up the back-half on the server gives j12owb.
        assertEquals("bit.ly/j12owb", api("GET", "v4/bitlinks/bit.ly/j12ow-sale", "token-j12ow", null).get("id").getAsString());

        // Both links now list the back-half; the list keeps the newer one.
        screen.onBackPressed();
        MainActivity main = next(screen, MainActivity.class);
        final RecyclerView list = main.findViewById(R.id.list);
        // The rows must be bound before child 0 can be read.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Newer", ((TextView) list.getChildAt(0).findViewById(R.id.link_title)).getText().toString());
    }

    @Test
    public void longUrlOpensInTheBrowser() {
        signedIn("j15");
        server.seed("{\"links\":[{\"created_by\":\"j15\",\"hash\":\"j15a\",\"long_url\":\"https://example.com/j15\",\"title\":\"Read\"}]}");
        final LinkActivity screen = openFirstRow();
        tap(screen.findViewById(R.id.link_longurl));
        // getNextStartedActivity takes out the browser intent that the tap started, with the long
        // URL as its data.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/j15", view.getDataString());
    }

    // ---------------------------------------------------------------- helpers

    /** From the launcher to the main screen, then a tap on the first row of the links list. */
    private static LinkActivity openFirstRow() {
        // setup() runs the launcher through create, start and resume. Each hop after it waits on
        // visible state: rows bound before the tap, and the detail fragment attached with a view
        // before returning. Callers can then look up detail views at once.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(landing, MainActivity.class);
        final RecyclerView list = main.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        final LinkActivity screen = next(main, LinkActivity.class);
        waitFor(() -> fragment(screen) instanceof LinkDetailFragment && fragment(screen).getView() != null);
        return screen;
    }

    private static androidx.fragment.app.Fragment fragment(LinkActivity screen) {
        // Whatever fragment is in fragment_content, which tells the detail mode from the edit
        // mode.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Types into the tag box and picks the suggestion shown with the given text. */
    private static void pickTag(LinkActivity screen, String typed, final String suggestion) {
        final AutoCompleteTextView box = screen.findViewById(R.id.link_edit_add_tag);
        // Focus is requested first so that the box behaves as it does when the user types.
        box.requestFocus();
        box.setText(typed);
        // Suggestions arrive asynchronously, so the test waits until the first one is the expected
        // text, e.g. "Create 'fresh'" for a tag that does not exist yet.
        waitFor(() -> box.getAdapter().getCount() > 0 && suggestion.equals(box.getAdapter().getItem(0)));
        box.showDropDown(); // as the box does when the suggestions arrive in a focused window
        // Idling the main looper runs the popup's posted work, so the list selection below can be
        // set.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        box.setListSelection(0);
        assertEquals(0, box.getListSelection());
        // performCompletion takes the selected suggestion as the tag, and the idle that follows
        // lets the chip be added.
        box.performCompletion();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String tagsOnServer() throws Exception {
        // Reads link j11t1 with the admin's token. The JSON array keeps the server's order, e.g.
        // ["news","extra"].
        return api("GET", "v4/bitlinks/bit.ly/j11t1", "token-j11tagboss", null).get("tags").toString();
    }

    private static void removeChip(ChipLayout layout, String text) {
        // Chips are matched by their chip_text label, and the first match has its chip_button
        // tapped.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View chip = layout.getChildAt(i);
            if (text.equals(((TextView) chip.findViewById(R.id.chip_text)).getText().toString())) {
                tap(chip.findViewById(R.id.chip_button));
                return;
            }
        }
        // A missing chip fails the test instead of passing without a removal.
        throw new AssertionError("no chip " + text);
    }

    private static List<String> chips(ViewGroup layout) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            out.add(((TextView) layout.getChildAt(i).findViewById(R.id.chip_text)).getText().toString());
        }
        return out;
    }

    private static List<String> rows(LinkActivity screen, int id) {
        ViewGroup layout = screen.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            ClickCountView row = (ClickCountView) layout.getChildAt(i);
            // Each row reads as label, space, count, e.g. "Germany 1".
            out.add(row.getText() + " " + row.getCount());
        }
        return out;
    }

    private static String snackbar(LinkActivity screen) {
        // The decor view is searched because the snackbar is not inside the activity's content.
        // This gives null when none is showing, so callers put the literal first in equals.
        TextView view = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }

    /** A visit to the short link on the server, which records a click. */
    private static void click(String backHalf, String referrer, String country) throws Exception {
        // The request goes to the server base plus the back-half, which the server records as a
        // click.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + backHalf).openConnection();
        // Redirects are not followed, so the 301 itself is checked and the long URL is never
        // fetched.
        c.setInstanceFollowRedirects(false);
        if (referrer != null) {
            c.setRequestProperty("Referer", referrer);
        }
        // X-Country sets the country that the server records for this click, e.g. "US".
        c.setRequestProperty("X-Country", country);
        assertEquals(301, c.getResponseCode());
        c.disconnect();
    }

    /** A user in an organization on a paid tier, seeded here, with an admin; signed in as after a log-in. */
    private static void paidUser(String login) {
        // The admin's login is the user's with "boss" added. The admin holds the admin role in
        // both the enterprise organization and the group, while the user is only a group member
        // with the user role.
        String boss = login + "boss";
        server.seed("{\"users\":[{\"login\":\"" + login + "\",\"password\":\"secret12\",\"token\":\"token-" + login + "\"},"
                + "{\"login\":\"" + boss + "\",\"password\":\"secret12\",\"token\":\"token-" + boss + "\"}],"
                + "\"organizations\":[{\"guid\":\"o_" + login + "\",\"tier\":\"enterprise\",\"members\":{\"" + boss + "\":\"admin\"}}],"
                + "\"groups\":[{\"guid\":\"g_" + login + "\",\"organization_guid\":\"o_" + login + "\","
                + "\"members\":{\"" + boss + "\":\"admin\",\"" + login + "\":\"user\"}}]}");
        // Storing the user's token makes the app start as signed in without going through the
        // log-in screen.
        storeToken("token-" + login);
    }
}
