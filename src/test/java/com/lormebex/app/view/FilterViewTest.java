/*
 * Seeds the fake server with links, opens MainActivity and drives the filter drawer. Custom
 * back-half, hidden and tag choices are applied, cancelled, shown as chips in a row above the
 * list, removed one at a time and cleared. Each step taps a view, closes the drawer with slide,
 * and waits until the list's sorted titles match before it checks the chips and the tab
 * visibility. A second test checks that the drawer reopens on its first page after it was left on
 * the tags page.
 */
package com.lormebex.app.view;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The filter drawer narrows the list by custom back-half, hidden and tags, shown as removable chips. */
@RunWith(RobolectricTestRunner.class)
public class FilterViewTest extends AppTestBase {

    @Test
    public void filtersApplyAsChipsThatRemoveAndClear() {
        signedIn("j9filter");
        // Five links: plain, custom back-half, one tag, two tags, and an archived one with a tag.
        // The unfiltered list shows four, so the archived link is left out by default.
        server.seed("{\"links\":[" + link("Plain", "") + "," + link("Custom", ",\"custom_bitlink\":\"bit.ly/j9-custom\"")
                + "," + link("News", ",\"tags\":[\"news\"]") + "," + link("News promo", ",\"tags\":[\"news\",\"promo\"]")
                + "," + link("Hidden news", ",\"tags\":[\"news\"],\"archived\":true") + "]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        RecyclerView list = linksList(main);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        FilterView filter = main.findViewById(R.id.filter_view);

        // Custom back-half only.
        open(main);
        tap(filter.findViewById(R.id.filter_drawer_custom));
        tap(filter.findViewById(R.id.filter_drawer_apply));
        slide(main, GravityCompat.END, false);
        waitFor(() -> titles(list).equals("Custom"));
        assertEquals("Custom back-half", chips(main));
        // The tabs hide while a filter is applied and come back once it is cleared.
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());

        // Cancel drops what was picked; the drawer reopens with the applied filter.
        open(main);
        tap(filter.findViewById(R.id.filter_drawer_hidden));
        tap(filter.findViewById(R.id.filter_drawer_cancel));
        slide(main, GravityCompat.END, false);
        open(main);
        // After cancel, only the applied custom filter is checked; the tap on hidden was
        // discarded.
        assertEquals(true, ((TextImageView) filter.findViewById(R.id.filter_drawer_custom)).isChecked());
        assertEquals(false, ((TextImageView) filter.findViewById(R.id.filter_drawer_hidden)).isChecked());

        // Hidden and a tag from the server's list, instead of custom.
        tap(filter.findViewById(R.id.filter_drawer_custom));
        tap(filter.findViewById(R.id.filter_drawer_hidden));
        tap(filter.findViewById(R.id.filter_drawer_tags_forward));
        ViewGroup tags = filter.findViewById(R.id.filter_drawer_tags);
        // The tags page fills from the server; two rows are expected, news and promo, taken from
        // the seeded links.
        waitFor(() -> tags.getChildCount() == 2);
        tap(tag(tags, "news"));
        tap(filter.findViewById(R.id.filter_drawer_tags_backward));
        tap(filter.findViewById(R.id.filter_drawer_apply));
        slide(main, GravityCompat.END, false);
        // Hidden plus news leaves only the archived news link.
        waitFor(() -> titles(list).equals("Hidden news"));
        // The chips list Hidden before the tags.
        assertEquals("Hidden|news", chips(main));

        // Removing the Hidden chip leaves the tag; the clear button drops every filter.
        ViewGroup chipRow = main.findViewById(R.id.bitlinks_chips);
        // The first chip is Hidden; its button removes only that filter.
        tap(chipRow.getChildAt(0).findViewById(R.id.chip_button));
        // With only the news tag left, the two news links that are not archived show.
        waitFor(() -> titles(list).equals("News|News promo"));
        assertEquals("news", chips(main));
        tap(main.findViewById(R.id.bitlinks_button_clear));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, main.findViewById(R.id.bitlinks_parameters).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void drawerReopensOnItsFirstPage() {
        signedIn("j9pages");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        linksList(main);
        FilterView filter = main.findViewById(R.id.filter_view);
        ViewSwitcher pages = filter.findViewById(R.id.filter_drawer_switcher);
        open(main);
        tap(filter.findViewById(R.id.filter_drawer_tags_forward));
        tap(filter.findViewById(R.id.filter_drawer_cancel));
        slide(main, GravityCompat.END, false);
        // Two rounds check that the page resets on every reopen, not only on the first one after
        // leaving the tags page.
        for (int i = 0; i < 2; i++) {
            open(main);
            assertEquals(0, pages.getDisplayedChild());
            tap(filter.findViewById(R.id.filter_drawer_cancel));
            slide(main, GravityCompat.END, false);
        }
    }

    private static String link(String title, String more) {
        return "{\"created_by\":\"j9filter\",\"long_url\":\"https://example.com/" + title.replace(' ', '-') + "\",\"title\":\"" + title + "\"" + more + "}";
    }

    /** Taps the toolbar's filter item; the drawer slides open. */
    private static void open(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter, 0);
        slide(main, GravityCompat.END, true);
    }

    /** The rows' titles in alphabetical order (rows made in the same second may come in either order). */
    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row that is not laid out has no holder and shows as "?", so the string cannot
            // match until every row is bound.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            titles.add(row == null ? "?" : ((TextView) row.itemView.findViewById(R.id.link_title)).getText().toString());
        }
        Collections.sort(titles);
        return TextUtils.join("|", titles);
    }

    private static String chips(MainActivity main) {
        ViewGroup row = main.findViewById(R.id.bitlinks_chips);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            b.append(i > 0 ? "|" : "").append(((TextView) row.getChildAt(i).findViewById(R.id.chip_text)).getText());
        }
        return b.toString();
    }

    private static View tag(ViewGroup tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextImageView) tags.getChildAt(i)).getLeftText().equals(name)) {
                return tags.getChildAt(i);
            }
        }
        // A tag name with no matching row fails the test at once rather than tapping null.
        throw new AssertionError("no tag row " + name);
    }
}
