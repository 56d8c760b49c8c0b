/*
 * Drives sign-up from the landing screen. One test registers a new account and expects the main
 * screen, with the server holding the chosen password. The other makes three refused attempts and
 * expects each one's message, no account and no started screen. Every attempt retypes all three
 * fields before tapping, so no value carries over from the attempt before.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign up from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest extends AppTestBase {

    @Test
    public void signUpCreatesAccountAndSignsIn() {
        LoginActivity login = openSignUp();
        fill(login, "j9rita", "j9rita@example.com", "Rita-pass-9");
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // Beyond the screen change, the server must hold the new account with exactly the typed
        // password.
        assertTrue(server.passwordMatches("j9rita", "Rita-pass-9"));
    }

    @Test
    public void invalidOrTakenDetailsShowTheirMessages() {
        // Seeds an account whose e-mail and login the second and third attempts reuse.
        server.seed("{\"users\":[{\"login\":\"j9rolf\",\"password\":\"Rolf-pass-9\",\"email\":\"j9rolf@example.com\"}]}");
        LoginActivity login = openSignUp();
        // A login with an underscore, which the test expects to be refused as invalid.
        fill(login, "j9ro_sa", "j9rosa@example.com", "Rosa-pass-9");
        waitFor(() -> hasMessage(login, R.string.register_invalid));
        fill(login, "j9rosa", "j9rolf@example.com", "Rosa-pass-9");
        waitFor(() -> hasMessage(login, R.string.register_error_email_exists));
        fill(login, "j9rolf", "j9rosa@example.com", "Rosa-pass-9");
        waitFor(() -> hasMessage(login, R.string.register_error_login_exists));
        // After all three refusals the form is still shown, no j9rosa account exists and no
        // activity was started.
        assertTrue(login.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertNull(server.userState("j9rosa"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity openSignUp() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.landing_button_signup).performClick();
        LoginActivity login = next(landing, LoginActivity.class);
        // The title check confirms that the login screen opened in sign-up mode.
        assertTrue(login.getString(R.string.register_title).equals(((TextView) login.findViewById(R.id.login_title)).getText().toString()));
        return login;
    }

    private static void fill(LoginActivity login, String username, String email, String password) {
        ((EditText) login.findViewById(R.id.register_username)).setText(username);
        ((EditText) login.findViewById(R.id.register_email)).setText(email);
        ((EditText) login.findViewById(R.id.register_password)).setText(password);
        login.findViewById(R.id.register_button).performClick();
    }

}
