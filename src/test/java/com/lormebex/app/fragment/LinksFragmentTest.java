/*
 * Tests the links list of the main screen against seeded server data. Each case signs a user in
 * and goes from the landing screen to the main screen. page() finds a tab fragment among the
 * children of the fragment held in fragment_content. Page loads are tracked through the analytics
 * events logged under the name "Bitlinks_Loaded", whose Offset parameter gives the page number.
 * loaded() looks for one page, and loads() counts all of them. link() builds one link's JSON with
 * a creation day and optional clicks, and the list shows the newest day first. shows() searches
 * the visible view tree for a message.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The links list of the main screen: first page, next page on scroll, pull-to-refresh, counts. */
@RunWith(RobolectricTestRunner.class)
public class LinksFragmentTest extends AppTestBase {

    @Test
    public void listPagesRefreshesAndShowsClickCounts() {
        signedIn("j7list");
        StringBuilder links = new StringBuilder();
        for (int i = 1; i <= 17; i++) {
            // Seventeen links need a second page after the first fifteen. Only link 17, the
            // newest, has clicks, so the top row shows "3".
            links.append(i > 1 ? "," : "").append(link("group_guid", "g_j7list", "J7 link " + i, i, i == 17 ? 3 : 0));
        }
        // A team-tier organization owns the group, and every link belongs to that group.
        server.seed("{\"organizations\":[{\"guid\":\"o_j7list\",\"name\":\"A paid team\",\"tier\":\"team\",\"members\":{\"j7list\":\"admin\"}}],"
                + "\"groups\":[{\"guid\":\"g_j7list\",\"organization_guid\":\"o_j7list\",\"members\":{\"j7list\":\"admin\"}}],"
                + "\"links\":[" + links + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        LinksFragment page = page(main, LinksFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The header counts every link on the server, not just the fifteen loaded.
        assertEquals("17 links", text(page.getView(), R.id.links_header));
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("J7 link 17", text(top, R.id.link_title));
        assertEquals("3", text(top, R.id.link_clicks));
        assertEquals(View.VISIBLE, top.findViewById(R.id.link_clicks).getVisibility());
        // On this paid tier the click count is shown and the lock icon is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, top.findViewById(R.id.link_locked_icon).getVisibility());

        // Scrolled to its end, the list loads the rest; at its end again, it asks past the last page and gets nothing more.
        list.scrollToPosition(14);
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        list.scrollToPosition(16);
        // The wait ends on either a page 3 request or the error message; the next line rules out
        // the error.
        waitFor(() -> list.findViewHolderForAdapterPosition(16) != null && (loaded(3) || shows(main, R.string.links_server_error)));
        assertFalse(shows(main, R.string.links_server_error));
        assertEquals(17, list.getAdapter().getItemCount());
        // Link 1 has the earliest day, so it sits at the bottom.
        assertEquals("J7 link 1", text(list.findViewHolderForAdapterPosition(16).itemView, R.id.link_title));

        // A link made elsewhere shows after a pull-to-refresh, which starts again from the first page.
        server.seed("{\"links\":[" + link("group_guid", "g_j7list", "J7 link new", 20, 0) + "]}");
        // What a pull calls when its spinner settles (the spinner's view animation does not run in this host).
        ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        waitFor(() -> "18 links".equals(text(page.getView(), R.id.links_header)));
        // The refresh starts over at fifteen items instead of keeping the seventeen already
        // loaded.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("J7 link new", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.link_title));
        assertFalse(((SwipeRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).isRefreshing());

        // With a token the server no longer takes, a pull shows the error and its spinner stops.
        storeToken("revoked");
        ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        waitFor(() -> shows(main, R.string.links_server_error));
        // The spinner is also stopped when the refresh fails.
        assertFalse(((SwipeRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void searchSuggestionsLeaveTheListsNextPage() {
        signedIn("j7cursor");
        StringBuilder links = new StringBuilder();
        for (int i = 1; i <= 17; i++) {
            // These links belong to the user through created_by, with no organization seeded.
            links.append(i > 1 ? "," : "").append(link("created_by", "j7cursor", "J7 cursor " + i, i, 0));
        }
        server.seed("{\"links\":[" + links + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        LinksFragment page = page(main, LinksFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 15);

        // Suggestions come five at a time while typing; then the search is closed unsubmitted.
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Running the action of the search item expands its SearchView.
        menu.performIdentifierAction(R.id.search, 0);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        ((EditText) search.findViewById(R.id.search_src_text)).setText("cursor");
        // Seventeen titles match "cursor", but suggestions come five at a time.
        waitFor(() -> search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCount() == 5);
        // Collapsing closes the search without submitting it.
        menu.findItem(R.id.search).collapseActionView();

        list.scrollToPosition(14);
        // Page 2 being requested shows that the suggestion requests left the list's next page
        // unchanged.
        waitFor(() -> loaded(2));
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollToPosition(16);
        waitFor(() -> list.findViewHolderForAdapterPosition(16) != null);
        // The oldest link at the end shows that page 2 continued the original list.
        assertEquals("J7 cursor 1", text(list.findViewHolderForAdapterPosition(16).itemView, R.id.link_title));
    }

    @Test
    public void withoutLinksBothTabsShowTheirEmptyView() {
        signedIn("j7empty");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        // Both tabs go through the same checks, each waiting for its own empty view.
        for (Fragment page : new Fragment[] {page(main, LinksFragment.class), page(main, PopularLinksFragment.class)}) {
            waitFor(() -> page.getView().findViewById(R.id.links_empty).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.getView().findViewById(R.id.links_content).getVisibility());
            // Each tab has its own empty-state title.
            assertEquals(page instanceof PopularLinksFragment ? "No popular links" : "No links yet", text(page.getView(), R.id.empty_title));
        }
    }

    @Test
    public void backOnTheListShowsEachLinkOnce() throws Exception {
        signedIn("j7back");
        server.seed("{\"links\":[" + link("created_by", "j7back", "J7 back 1", 1, 0) + "," + link("created_by", "j7back", "J7 back 2", 2, 0) + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        waitFor(() -> count(main) == 2);
        main.findViewById(R.id.nav_about).performClick();
        waitFor(() -> main.findViewById(R.id.rv_links_list) != null);
        // settle() runs before the baseline count is taken.
        settle();
        long before = loads();

        // Going back from About returns to the list, which loads again; the wait below needs at
        // least one new load.
        main.onBackPressed();
        waitFor(() -> loads() > before);
        // Until no load is running and none has ended for a while.
        long[] seen = {before};
        // Each poll sleeps 300 ms and compares the load count with the last poll. It passes once
        // no new load was logged between two polls and the spinner is off.
        waitFor(() -> {
            Thread.sleep(300);
            boolean quiet = loads() == seen[0] && !((SwipeRefreshLayout) page(main, LinksFragment.class).getView().findViewById(R.id.refresh_layout)).isRefreshing();
            seen[0] = loads();
            return quiet;
        });
        // Two items means reloading replaced the list rather than adding a second copy.
        assertEquals(2, count(main));
    }

    private static int count(MainActivity main) {
        return ((RecyclerView) page(main, LinksFragment.class).getView().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    private static long loads() {
        // Counts every "Bitlinks_Loaded" event logged so far, across all pages and refreshes.
        return FirebaseAnalytics.getInstance(context()).getLoggedEvents().stream().filter(e -> e.getName().equals("Bitlinks_Loaded")).count();
    }

    private static String link(String key, String value, String title, int day, int clicks) {
        // Days below 10 get a leading zero, so day 5 gives "05" and day 17 gives "17". The clicks
        // array is left out when clicks is 0.
        return "{\"" + key + "\":\"" + value + "\",\"long_url\":\"https://example.com/" + day + "\",\"title\":\"" + title
                + "\",\"created_at\":\"2024-01-" + (day < 10 ? "0" : "") + day + "T10:00:00+0000\""
                + (clicks > 0 ? ",\"clicks\":[{\"count\":" + clicks + "}]" : "") + "}";
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        final Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // The fragment in fragment_content holds the tabs as child fragments.
            Fragment bitlinks = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            for (Fragment f : bitlinks.getChildFragmentManager().getFragments()) {
                // An exact class match, not instanceof, picks the tab, and only once its view has
                // been created.
                if (f.getClass() == type && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static boolean loaded(int page) {
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(context()).getLoggedEvents()) {
            // Offset is stored as a string, so the page number is turned into a string before
            // comparing.
            if (e.getName().equals("Bitlinks_Loaded") && String.valueOf(page).equals(e.getParams().getString("Offset"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(MainActivity main, int message) {
        return shows(main.getWindow().getDecorView(), main.getString(message));
    }

    private static boolean shows(View v, String text) {
        // isShown needs the view and every ancestor to be visible, so hidden copies of the message
        // do not count.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Views that are not groups and do not match end the search on this branch.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
