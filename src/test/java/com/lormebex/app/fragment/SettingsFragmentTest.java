/*
 * Each test opens Settings for its own login through settings(), which keeps the MainActivity
 * controller in a field that closeMain destroys after the test. Fields are typed through their
 * TextInputLayout wrappers. A save is sent either by the toolbar's custom item or by Done on the
 * confirm field. The tests check the header and server record after a save, the messages for the
 * server's refusals, the field errors that stop a request before it is sent, and that answers
 * arriving after Back change nothing on screen.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Drawer → Settings; the toolbar's confirm item, or Done on the last field, saves the display name, e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest extends AppTestBase {

    /**
     * Set only by settings(), so every test must call it; otherwise closeMain would call destroy
     * on null.
     */
    private ActivityController<MainActivity> controller;

    /** Its fragment would otherwise go on taking the confirm events of later tests. */
    @After
    public void closeMain() {
        controller.destroy();
    }

    @Test
    public void savesNameEmailAndPassword() {
        MainActivity main = settings("set1");
        // The header's texts are the display name and then the login, and both start equal to the
        // login.
        assertEquals(Arrays.asList("set1", "set1"), texts(main.findViewById(R.id.header))); // display name, login

        fill(main, R.id.settings_display_name_wrapper, "Set One");
        fill(main, R.id.settings_email_wrapper, "set.one@example.org");
        fill(main, R.id.settings_password_current_wrapper, "secret12");
        fill(main, R.id.settings_password_new_wrapper, "newpass99");
        fill(main, R.id.settings_password_confirm_wrapper, "newpass99");
        // Done on the confirm field sends everything typed so far in one save.
        done(main);

        // Waits for the success text anywhere in the window. After that, the header must show the
        // new name with the login unchanged.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.settings_success)));
        assertEquals(Arrays.asList("Set One", "set1"), texts(main.findViewById(R.id.header)));
        String state = server.userState("set1");
        // The record is passed as the failure message, so a failed check prints what the server
        // actually stored.
        assertTrue(state, state.contains("\"name\":\"Set One\"") && state.contains("\"primary_email\":\"set.one@example.org\""));
        assertTrue(server.passwordMatches("set1", "newpass99"));

        // Back on the links screen, its toolbar items are back.
        main.onBackPressed();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.search).isVisible() && menu.findItem(R.id.filter).isVisible());
        assertFalse(menu.findItem(R.id.custom).isVisible());
    }

    @Test
    public void showsTheServersErrors() {
        server.seed("{\"users\":[{\"login\":\"set2other\",\"password\":\"secret12\",\"email\":\"taken@example.org\"}]}");
        MainActivity main = settings("set2");

        // A wrong current password, which must bring back the server's current-password message.
        fill(main, R.id.settings_password_current_wrapper, "wrong123");
        fill(main, R.id.settings_password_new_wrapper, "newpass99");
        fill(main, R.id.settings_password_confirm_wrapper, "newpass99");
        menu(main, R.id.custom);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.settings_error_password_current)));

        fill(main, R.id.settings_password_current_wrapper, "secret12");
        // A new password with letters only, which the test expects the server to refuse as too
        // weak.
        fill(main, R.id.settings_password_new_wrapper, "lettersonly");
        fill(main, R.id.settings_password_confirm_wrapper, "lettersonly");
        menu(main, R.id.custom);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.settings_error_password_strength)));

        // The password fields are cleared so that the last attempt changes only the e-mail.
        fill(main, R.id.settings_password_current_wrapper, "");
        fill(main, R.id.settings_password_new_wrapper, "");
        fill(main, R.id.settings_password_confirm_wrapper, "");
        fill(main, R.id.settings_email_wrapper, "taken@example.org");
        menu(main, R.id.custom);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.settings_error_email_inuse)));

        // None of the three refusals may have changed the password or the e-mail.
        assertTrue(server.passwordMatches("set2", "secret12"));
        assertTrue(server.userState("set2").contains("\"primary_email\":\"set2@example.com\""));
    }

    @Test
    public void invalidFieldsAreMarkedAndNothingIsSent() {
        MainActivity main = settings("set3");
        // An empty name, an incomplete e-mail, a confirm that differs from the new password, and a
        // new password with no current one must give four field errors.
        fill(main, R.id.settings_display_name_wrapper, "");
        fill(main, R.id.settings_email_wrapper, "set3@");
        fill(main, R.id.settings_password_new_wrapper, "newpass99");
        fill(main, R.id.settings_password_confirm_wrapper, "newpass98");
        menu(main, R.id.custom);
        waitFor(() -> true);

        assertEquals(main.getString(R.string.settings_name_error), error(main, R.id.settings_display_name_wrapper));
        assertEquals(main.getString(R.string.settings_email_error), error(main, R.id.settings_email_wrapper));
        assertEquals(main.getString(R.string.settings_password_confirm_error), error(main, R.id.settings_password_confirm_wrapper));
        assertEquals(main.getString(R.string.settings_password_current_error), error(main, R.id.settings_password_current_wrapper));
        assertEquals(View.VISIBLE, main.findViewById(R.id.content).getVisibility());
        // The e-mail on the server is unchanged, so no request went out.
        assertTrue(server.userState("set3").contains("\"primary_email\":\"set3@example.com\""));
    }

    @Test
    public void aSaveThatAnswersAfterLeavingLandsQuietly() throws Exception {
        MainActivity main = settings("set4");
        fill(main, R.id.settings_display_name_wrapper, "Set Four");
        done(main);
        // Back comes right after Done, before the server has answered.
        main.onBackPressed();

        // Waits for the server to record the name, then settles, and expects the header to have no
        // children.
        waitFor(() -> server.userState("set4").contains("\"name\":\"Set Four\""));
        settle();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.header)).getChildCount());

        // A refused save that answers after leaving shows nothing either.
        main.findViewById(R.id.nav_settings).performClick();
        waitFor(() -> main.findViewById(R.id.settings_display_name_wrapper) != null);
        fill(main, R.id.settings_password_current_wrapper, "wrong123");
        fill(main, R.id.settings_password_new_wrapper, "newpass99");
        fill(main, R.id.settings_password_confirm_wrapper, "newpass99");
        done(main);
        main.onBackPressed();
        // A refused answer leaves no sign to wait for, so the test lets one second of wall-clock
        // time pass and then checks that the password was kept.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertTrue(server.passwordMatches("set4", "secret12"));
    }

    private static String error(Activity activity, int wrapperId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(wrapperId)).getError();
        // Returns null when the wrapper has no error set.
        return error == null ? null : error.toString();
    }

    private MainActivity settings(String login) {
        signedIn(login);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        // The controller is built from the intent the landing screen started, so closeMain can
        // later destroy it.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.nav_settings).performClick();
        waitFor(() -> main.findViewById(R.id.settings_display_name_wrapper) != null);
        return main;
    }

    /** Done on the last field saves at once, so Back comes before any answer. */
    private static void done(Activity activity) {
        ((TextInputLayout) activity.findViewById(R.id.settings_password_confirm_wrapper)).getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void fill(Activity activity, int wrapperId, String text) {
        ((TextInputLayout) activity.findViewById(wrapperId)).getEditText().setText(text);
    }

}
