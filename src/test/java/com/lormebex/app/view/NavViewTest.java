/*
 * Seeds a personal link, then two enterprise organizations with one group and one link each; the
 * user is admin of the first and a plain member of the second. After sign-in the test waits for
 * each group's link to head the list, opens the navigation drawer, and checks whether the Users
 * item shows and whether rows show click counts or lock icons. pickGroup switches groups through
 * the drawer's group page, and firstRow reads the LinksFragment inside the main content fragment.
 */
package com.lormebex.app.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.fragment.LinksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group picked in the drawer reloads the list; the Users entry shows only for an enterprise admin. */
@RunWith(RobolectricTestRunner.class)
public class NavViewTest extends AppTestBase {

    @Test
    public void switchingGroupReloadsTheListAndUsersShowsForEnterpriseAdminsOnly() {
        signedIn("j10nav");
        // There are two seeds: the first holds a link created by the user with no group_guid, and
        // the second holds the organizations, groups and group links.
        server.seed("{\"links\":[{\"created_by\":\"j10nav\",\"long_url\":\"https://example.com/own\",\"title\":\"Own link\"}]}");
        server.seed("{\"organizations\":[{\"guid\":\"o_j10a\",\"name\":\"Acme J10\",\"tier\":\"enterprise\",\"members\":{\"j10nav\":\"admin\"}},"
                + "{\"guid\":\"o_j10b\",\"name\":\"Beta J10\",\"tier\":\"enterprise\",\"members\":{\"j10nav\":\"user\"}}],"
                + "\"groups\":[{\"guid\":\"g_j10a\",\"name\":\"Acme team\",\"organization_guid\":\"o_j10a\",\"members\":{\"j10nav\":\"admin\"}},"
                + "{\"guid\":\"g_j10b\",\"name\":\"Beta team\",\"organization_guid\":\"o_j10b\",\"members\":{\"j10nav\":\"user\"}}],"
                + "\"links\":[{\"group_guid\":\"g_j10a\",\"long_url\":\"https://example.com/a\",\"title\":\"Acme link\"},"
                + "{\"group_guid\":\"g_j10b\",\"long_url\":\"https://example.com/b\",\"title\":\"Beta link\"}]}");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);

        // An enterprise organization's group comes first; its admin sees Users, and counts (a paid tier).
        waitFor(() -> "Acme link".equals(firstTitle(main)));
        assertEquals(View.VISIBLE, firstRow(main).findViewById(R.id.link_clicks).getVisibility());
        openDrawer(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_users).getVisibility());

        // A plain user of another enterprise organization: no Users entry.
        pickGroup(main, "Beta team");
        waitFor(() -> "Beta link".equals(firstTitle(main)));
        openDrawer(main);
        assertEquals(View.GONE, main.findViewById(R.id.nav_users).getVisibility());

        // The admin of a free organization: no Users entry, and locks instead of counts.
        pickGroup(main, "j10nav");
        waitFor(() -> "Own link".equals(firstTitle(main)));
        assertEquals(View.VISIBLE, firstRow(main).findViewById(R.id.link_locked_icon).getVisibility());
        openDrawer(main);
        assertEquals(View.GONE, main.findViewById(R.id.nav_users).getVisibility());
    }

    /** Taps the toolbar's menu (hamburger) button. */
    private static void openDrawer(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar; the navigation button is expected to
            // be among them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(main, GravityCompat.START, true);
    }

    /** On the drawer's group page, taps the row of the group with that name. */
    private static void pickGroup(MainActivity main, String name) {
        main.findViewById(R.id.nav_group).performClick();
        ViewGroup rows = main.findViewById(R.id.nav_drawer_groups);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextImageView row = (TextImageView) rows.getChildAt(i);
            // Rows with no identifier are skipped; matching on the end of the left text lets a row
            // carry a prefix before the name.
            if (row.getIdentifier() != null && row.getLeftText().endsWith(name)) {
                row.performClick();
                // Closes the drawer after the pick so that the list is showing again.
                slide(main, GravityCompat.START, false);
                return;
            }
        }
        // A group name with no matching row fails the test.
        throw new AssertionError("no group row " + name);
    }

    private static View firstRow(MainActivity main) {
        Fragment bitlinks = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        for (Fragment f : bitlinks.getChildFragmentManager().getFragments()) {
            // Only a LinksFragment whose view exists is read; the exact class is compared, so a
            // subclass does not match.
            if (f.getClass() == LinksFragment.class && f.getView() != null) {
                RecyclerView.ViewHolder row = ((RecyclerView) f.getView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0);
                // Gives null while the first row is not laid out; the callers wait until it is.
                return row == null ? null : row.itemView;
            }
        }
        return null;
    }

    private static String firstTitle(MainActivity main) {
        View row = firstRow(main);
        return row == null ? null : ((TextView) row.findViewById(R.id.link_title)).getText().toString();
    }
}
