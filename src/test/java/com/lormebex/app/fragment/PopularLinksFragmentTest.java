/*
 * Seeds four links for the signed-in user and opens the second tab. That tab must list only the
 * links clicked within the last month, most clicks first, under a header giving their count and
 * date range. The tab's page is reached as the second child fragment of the fragment in the
 * content area. A pull to refresh with a stored token the server refuses must then show the server
 * error and stop the spinner.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The popular tab ranks the links clicked in the last month, with its date range. */
@RunWith(RobolectricTestRunner.class)
public class PopularLinksFragmentTest extends AppTestBase {

    @Test
    public void popularTabRanksLastMonthsClickedLinks() {
        signedIn("j7pop");
        // The pattern writes a literal +0000 offset, so the formatter is put in UTC to make that
        // offset true.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+0000'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 60L * 86400000L is 60 days in milliseconds, since a day is 86,400,000 ms. That places
        // the click well outside a month.
        String longAgo = iso.format(new Date(System.currentTimeMillis() - 60L * 86400000L));
        // Less has 2 clicks and Most has 5. Old's 9 clicks lie 60 days back, and the fourth link
        // has no title and no clicks, so the test expects only Less and Most.
        server.seed("{\"links\":[" + link("Less", "{\"count\":2}") + "," + link("Most", "{\"count\":5}") + ","
                + link("Old", "{\"count\":9,\"time\":\"" + longAgo + "\"}") + ",{\"created_by\":\"j7pop\",\"long_url\":\"https://example.com/none\"}]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).view.performClick();

        Fragment bitlinks = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        PopularLinksFragment page = (PopularLinksFragment) bitlinks.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // Waits until the adapter holds both rows and the second is laid out, because both holders
        // are read right after.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        long now = System.currentTimeMillis();
        SimpleDateFormat day = new SimpleDateFormat("MMM d");
        // 2628000000 ms is 730 hours, one twelfth of 365 days. Days are formatted in the default
        // locale here, which matches the header the page builds.
        assertEquals("2 links from " + day.format(new Date(now - 2628000000L)) + " to " + day.format(new Date(now)),
                text(page.getView(), R.id.links_header));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Most", text(first, R.id.link_title));
        assertEquals("Less", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.link_title));
        // A free tier: the lock stands where the click count would be.
        assertEquals(View.VISIBLE, first.findViewById(R.id.link_locked_icon).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.link_clicks).getVisibility());

        // With a token the server no longer takes, a pull shows the error and its spinner stops.
        storeToken("revoked");
        // The refresh callback is called directly, standing in for a pull gesture.
        page.onRefresh();
        waitFor(() -> hasMessage(main, R.string.links_server_error));
        assertFalse(((SwipeRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }

    /**
     * Builds one link owned by the seeded user, with its title used as the URL path. The clicks
     * text is pasted raw into the clicks array.
     */
    private static String link(String title, String clicks) {
        return "{\"created_by\":\"j7pop\",\"long_url\":\"https://example.com/" + title + "\",\"title\":\"" + title
                + "\",\"clicks\":[" + clicks + "]}";
    }

}
