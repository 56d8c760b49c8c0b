/*
 * An admin of an enterprise organization opens Users from the drawer, and each add, edit or remove
 * runs in a UserActivity that the list starts. open stops the main screen and builds that activity
 * from the started intent. back restarts the main screen once the user screen finishes, then waits
 * for its message and for the spinner to hide. The main controller is kept in a field for these
 * steps and for closeMain. Changes are checked through the group role the server records for each
 * user.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.UserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An enterprise admin opens drawer → Users, adds a user (UserActivity), changes a role and
 * removes a user (with its confirm dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class UsersFragmentTest extends AppTestBase {

    /**
     * Set by usersOf in each test, then destroyed by closeMain.
     */
    private ActivityController<MainActivity> main;

    /** Its fragment would otherwise go on taking the add events of later tests. */
    @After
    public void closeMain() {
        main.destroy();
    }

    @Test
    public void adminListsAddsChangesAndRemovesUsers() {
        main = usersOf("usr1");
        assertEquals(Arrays.asList("usr1", "usr1bob", "usr1dan"), labels(main.get()));
        // The admin's own row shows its sublabel, and tapping that row must start no activity.
        assertEquals(View.VISIBLE, row(main.get(), "usr1").findViewById(R.id.sublabel).getVisibility());
        row(main.get(), "usr1").performClick();
        waitFor(() -> true);
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // The toolbar's custom item starts the add screen.
        menu(main.get(), R.id.custom);
        UserActivity add = open(main);
        ((TextInputLayout) add.findViewById(R.id.user_login_wrapper)).getEditText().setText("usr1carl");
        menu(add, R.id.confirm);
        back(main, add, R.string.user_add_success);
        // The added user must join the group with the role user.
        assertTrue(server.userState("usr1carl").contains("\"g_usr1\":\"user\""));

        row(main.get(), "usr1bob").performClick();
        UserActivity edit = open(main);
        // Tapping the admin control before confirming must change the role to admin.
        edit.findViewById(R.id.user_admin).performClick();
        menu(edit, R.id.confirm);
        back(main, edit, R.string.user_edit_success);
        assertTrue(server.userState("usr1bob").contains("\"g_usr1\":\"admin\""));

        row(main.get(), "usr1dan").performClick();
        UserActivity remove = open(main);
        remove.findViewById(R.id.user_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        back(main, remove, R.string.user_delete_success);
        assertFalse(server.userState("usr1dan").contains("g_usr1"));
        // The list is read after the main screen resumes: carl now appears and dan is gone.
        assertEquals(Arrays.asList("usr1", "usr1bob", "usr1carl"), labels(main.get()));
    }

    @Test
    public void refusedOrCancelledChangesKeepTheUserScreen() {
        main = usersOf("usr2");
        menu(main.get(), R.id.custom);
        UserActivity add = open(main);
        TextInputLayout login = add.findViewById(R.id.user_login_wrapper);
        menu(add, R.id.confirm);
        // Confirming with an empty login marks the field and keeps the screen open.
        assertEquals(add.getString(R.string.user_login_error), String.valueOf(login.getError()));

        // usr2nobody was never seeded, so the test expects the server to refuse the add and the
        // screen to stay.
        login.getEditText().setText("usr2nobody");
        menu(add, R.id.confirm);
        waitFor(() -> texts(add.getWindow().getDecorView()).contains(add.getString(R.string.user_add_server_error)));
        assertFalse(add.isFinishing());
        assertEquals(View.VISIBLE, add.findViewById(R.id.content).getVisibility());

        // The main screen was stopped by open, so it can be restarted here even though the add
        // screen never finished.
        main.restart().resume();
        waitFor(() -> labels(main.get()).contains("usr2dan"));
        row(main.get(), "usr2dan").performClick();
        UserActivity remove = open(main);
        remove.findViewById(R.id.user_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertFalse(remove.isFinishing());
        assertTrue(server.userState("usr2dan").contains("\"g_usr2\":\"user\""));
    }

    /** An enterprise organization and group with the signed-in admin and two more users in it. */
    private static ActivityController<MainActivity> usersOf(String login) {
        signedIn(login);
        // carl is seeded outside the group so that he can be added. The signed-in login is admin
        // of both the enterprise organization and the group, and the Users entry must then be
        // visible.
        server.seed("{\"users\":[{\"login\":\"" + login + "bob\"},{\"login\":\"" + login + "carl\"},{\"login\":\"" + login + "dan\"}],"
                + "\"organizations\":[{\"guid\":\"o_" + login + "\",\"name\":\"Team " + login + "\",\"tier\":\"enterprise\",\"members\":{\""
                + login + "\":\"admin\"}}],"
                + "\"groups\":[{\"guid\":\"g_" + login + "\",\"name\":\"Team\",\"organization_guid\":\"o_" + login + "\",\"members\":{\""
                + login + "\":\"admin\",\"" + login + "bob\":\"user\",\"" + login + "dan\":\"user\"}}]}");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        View users = main.get().findViewById(R.id.nav_users);
        assertEquals(View.VISIBLE, users.getVisibility());
        users.performClick();
        waitFor(() -> labels(main.get()).size() > 0);
        return main;
    }

    /** The activity the main screen started, created as the system would, the main screen stopped. */
    private static UserActivity open(ActivityController<MainActivity> main) {
        // The one-slot array lets the lambda keep the intent it takes, because
        // getNextStartedActivity removes it from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(UserActivity.class.getName(), started[0].getComponent().getClassName());
        // The main screen is paused and stopped before the user screen is built, in the order the
        // system would use.
        main.pause().stop();
        return Robolectric.buildActivity(UserActivity.class, started[0]).setup().get();
    }

    /** Waits for the user screen to close with its message, then brings the main screen back. */
    private static void back(ActivityController<MainActivity> main, Activity from, int message) {
        waitFor(from::isFinishing);
        main.restart().resume();
        waitFor(() -> texts(main.get().getWindow().getDecorView()).contains(main.get().getString(message)));
        waitFor(() -> main.get().findViewById(R.id.spinner).getVisibility() == View.GONE);
    }

    private static List<String> labels(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.list);
        // Reads only the rows laid out as children, not every adapter item. Returns an empty list
        // while no list is shown.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        return out;
    }

    private static View row(MainActivity main, String label) {
        RecyclerView list = main.findViewById(R.id.list);
        // A missing label gives index -1, and ViewGroup.getChildAt returns null for it.
        return list.getChildAt(labels(main).indexOf(label));
    }

}
