/*
 * Logs in from the launcher with a seeded account. The right password must open the main screen,
 * finish the login screen and store an access token. A wrong one must show the invalid-login
 * message, keep the form, start nothing and store no token. storedToken reads the token from the
 * same preferences file and key the app writes to.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with login and password from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest extends AppTestBase {

    @Test
    public void logInOpensMainScreen() {
        server.seed("{\"users\":[{\"login\":\"j9lucy\",\"password\":\"lucypass1\",\"email\":\"j9lucy@example.com\"}]}");
        LoginActivity login = openLogin();
        type(login, R.id.user_login_username, "j9lucy");
        type(login, R.id.user_login_password, "lucypass1");
        login.findViewById(R.id.user_login_button).performClick();
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // A non-null token shows that the login result was saved for later requests.
        assertNotNull(storedToken());
    }

    @Test
    public void wrongPasswordShowsInvalidLogin() {
        server.seed("{\"users\":[{\"login\":\"j9lena\",\"password\":\"lenapass1\",\"email\":\"j9lena@example.com\"}]}");
        LoginActivity login = openLogin();
        type(login, R.id.user_login_username, "j9lena");
        type(login, R.id.user_login_password, "wrong-one");
        login.findViewById(R.id.user_login_button).performClick();
        waitFor(() -> hasMessage(login, R.string.user_login_invalid));
        assertEquals(View.VISIBLE, login.findViewById(R.id.content).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(storedToken());
    }

    private static String storedToken() {
        // The key comes from a string resource and the default is null, so assertNull means no
        // token was stored under that key.
        return context().getSharedPreferences("bitly", Context.MODE_PRIVATE).getString(context().getString(R.string.access_token), null);
    }

}
