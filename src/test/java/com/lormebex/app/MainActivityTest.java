/*
 * Drives the main screen's toolbar search and filter drawer against links seeded on the local API
 * server, with a user signed in through the base class. Each test reaches the main screen from the
 * landing screen using the stored token and waits until the links list shows the expected count.
 * It then acts through the toolbar menu and checks the list size, the row of filter chips and any
 * activity started. The helper type performs the search item and sets its field's text,
 * notifications switches the content to that screen, and chips joins the chip labels with "|" in
 * child order.
 */
package com.lormebex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.fragment.BitlinksFragment;
import com.lormebex.app.fragment.NotificationsFragment;
import com.lormebex.app.model.Link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The toolbar search suggests links while typing, opens a suggestion, and filters the list on submit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void searchSuggestsOpensAndFiltersTheList() {
        // created_by in each seeded link names this login, which ties the links to the signed-in
        // user.
        signedIn("j8search");
        server.seed("{\"links\":[" + link("j8search", "Spring sale", "") + "," + link("j8search", "Summer sale", "")
                + "," + link("j8search", "Getting started", "") + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        // None of the three links is archived, so the unfiltered list reaches 3; the wait is
        // needed because the list fills from a network answer.
        waitFor(() -> linksList(main).getAdapter().getItemCount() == 3);

        SearchView search = type(main, "spring");
        // Only "Spring sale" should match "spring", so the suggestions settle at a single row.
        waitFor(() -> search.getSuggestionsAdapter().getCount() == 1);
        AutoCompleteTextView field = search.findViewById(R.id.search_src_text);
        // A tap on the first row of the suggestion drop-down.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The suggestion tap opened LinkActivity directly and passed the Link as a serializable
        // "link" extra.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Spring sale", ((Link) opened.getSerializableExtra("link")).getTitle());

        // Submitting "sale" keeps "Spring sale" and "Summer sale" and drops "Getting started", so
        // the list goes from 3 rows to 2.
        type(main, "sale");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> linksList(main).getAdapter().getItemCount() == 2);
        // The query becomes the only chip, so chips returns "sale" with no separator; the tabs are
        // hidden while the list is filtered.
        assertEquals("sale", chips(main));
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void searchOrFilterFromAnotherScreenOpensTheFilteredList() {
        signedIn("j8other");
        // Beta is seeded as archived, so the default list shows only Alpha and Gamma, which is why
        // the wait below expects 2.
        server.seed("{\"links\":[" + link("j8other", "Alpha", "") + "," + link("j8other", "Gamma", "") + ","
                + link("j8other", "Beta", ",\"archived\":true") + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        waitFor(() -> linksList(main).getAdapter().getItemCount() == 2);

        // Notifications keeps search in the toolbar, so submitting there has to switch the content
        // back to BitlinksFragment.
        notifications(main);
        SearchView search = type(main, "alp");
        ((TextView) search.findViewById(R.id.search_src_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The fragment swap and the filtered answer arrive separately, so both are checked inside
        // one wait.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof BitlinksFragment
                && linksList(main).getAdapter().getItemCount() == 1);
        assertEquals("alp", chips(main));

        notifications(main);
        ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter, 0);
        // The filter item just performed opens the drawer on the END side.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            // This host draws no frames, so the drawer's slide is stepped here as they would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Each pass advances the looper clock by 20 ms, and computeScroll moves the drawer's
            // scroller one step, until the drawer is open or waitFor times out after 10 s.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        // Choosing hidden and applying leaves only the archived Beta, and chips equals "Hidden"
        // alone, so the earlier "alp" chip has been replaced.
        main.findViewById(R.id.filter_drawer_hidden).performClick();
        main.findViewById(R.id.filter_drawer_apply).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof BitlinksFragment
                && linksList(main).getAdapter().getItemCount() == 1 && "Hidden".equals(chips(main)));
        RecyclerView.ViewHolder row = linksList(main).findViewHolderForAdapterPosition(0);
        assertEquals("Beta", ((TextView) row.itemView.findViewById(R.id.link_title)).getText().toString());
    }

    private static String link(String login, String title, String more) {
        return "{\"created_by\":\"" + login + "\",\"long_url\":\"https://example.com/" + title.replace(' ', '-') + "\",\"title\":\"" + title + "\"" + more + "}";
    }

    /** Opens Notifications from the drawer, a screen that keeps search and filter in the toolbar. */
    private static void notifications(MainActivity main) {
        main.findViewById(R.id.nav_notifications).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof NotificationsFragment);
    }

    /** Taps the toolbar's search item and types the text into its field. */
    private static SearchView type(MainActivity main, String text) {
        Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The action view is fetched after the item is performed, and the text is set on its inner
        // field rather than typed key by key.
        menu.performIdentifierAction(R.id.search, 0);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        ((TextView) search.findViewById(R.id.search_src_text)).setText(text);
        // Running the looper lets the work posted after the text change go ahead, which includes
        // the suggestions query.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static String chips(MainActivity main) {
        ViewGroup row = main.findViewById(R.id.bitlinks_chips);
        StringBuilder b = new StringBuilder();
        // Each chip's chip_text is read in child order; an empty row gives "".
        for (int i = 0; i < row.getChildCount(); i++) {
            b.append(i > 0 ? "|" : "").append(((TextView) row.getChildAt(i).findViewById(R.id.chip_text)).getText());
        }
        return b.toString();
    }
}
