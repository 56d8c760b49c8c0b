/*
 * Covers the Google button on LoginActivity. Each test registers an id token with the fake server,
 * presses the button, answers the captured sign-in request with a result intent, then follows
 * whichever screen the server's reply leads to. A linked account goes straight to MainActivity,
 * and a two-factor account goes through the code screen. An unknown email goes through the
 * add-account screen, and a known email without a link goes through the password screen. Screens
 * are told apart by the title text together with the content view being visible.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Google sign-in from the log-in screen, with the server's add, link and two-factor redirects. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @Test
    public void linkedAccountLogsIn() {
        // The account's own email differs from its Google address, so the server has to match on
        // the social entry.
        server.seed("{\"users\":[{\"login\":\"j9gus\",\"password\":\"Gus-pass-9\",\"email\":\"j9gus@example.com\",\"social\":{\"google\":\"j9gus@gmail.example\"}}]}");
        LoginActivity login = google("j9tok-gus", "j9gus@gmail.example");
        next(login, MainActivity.class);
        // The log-in screen finishes once MainActivity starts.
        assertTrue(login.isFinishing());
    }

    @Test
    public void twoFactorAccountGoesThroughCodeScreen() {
        server.seed("{\"users\":[{\"login\":\"j9gwen\",\"password\":\"Gwen-pass-9\",\"email\":\"j9gwen@example.com\",\"two_factor\":true,\"social\":{\"google\":\"j9gwen@gmail.example\"}}]}");
        LoginActivity login = google("j9tok-gwen", "j9gwen@gmail.example");
        waitFor(() -> showing(login, R.string.code_login_title));
        // The code is the one the server expects for this user at this moment.
        type(login, R.id.code_login_code, server.twoFactorCode("j9gwen"));
        login.findViewById(R.id.code_login_button).performClick();
        next(login, MainActivity.class);
    }

    @Test
    public void unknownAccountAddsEmail() {
        LoginActivity login = google("j9tok-hugo", "j9hugo@gmail.example");
        waitFor(() -> showing(login, R.string.social_add_login_title));
        assertEquals("Email: j9hugo@gmail.example", ((TextView) login.findViewById(R.id.social_add_login_user_email)).getText().toString());
        login.findViewById(R.id.social_add_login_button).performClick();
        next(login, MainActivity.class);
        // The new account is looked up by the Google address, and its state must record the Google
        // link.
        assertTrue(server.userState("j9hugo@gmail.example").contains("\"google\":\"j9hugo@gmail.example\""));
    }

    @Test
    public void existingAccountLinksWithItsPassword() {
        server.seed("{\"users\":[{\"login\":\"j9ivy\",\"password\":\"Ivy-pass-9\",\"email\":\"j9ivy@example.com\"}]}");
        LoginActivity login = google("j9tok-ivy", "j9ivy@example.com");
        waitFor(() -> showing(login, R.string.social_enable_login_title));
        type(login, R.id.social_enable_login_password, "not-it");
        login.findViewById(R.id.social_enable_login_button).performClick();
        // A wrong password shows error_password, and the form stays visible so the user can try
        // again.
        waitFor(() -> hasMessage(login, R.string.error_password));
        assertEquals(View.VISIBLE, login.findViewById(R.id.content).getVisibility());
        type(login, R.id.social_enable_login_password, "Ivy-pass-9");
        login.findViewById(R.id.social_enable_login_button).performClick();
        next(login, MainActivity.class);
        assertTrue(server.userState("j9ivy").contains("\"google\":\"j9ivy@example.com\""));
    }

    @Test
    public void linkingTwoFactorAccountAsksForCode() {
        // Linking a two-factor account needs the password and then the code, in that order.
        server.seed("{\"users\":[{\"login\":\"j9jan\",\"password\":\"Jan-pass-9\",\"email\":\"j9jan@example.com\",\"two_factor\":true}]}");
        LoginActivity login = google("j9tok-jan", "j9jan@example.com");
        waitFor(() -> showing(login, R.string.social_enable_login_title));
        type(login, R.id.social_enable_login_password, "Jan-pass-9");
        login.findViewById(R.id.social_enable_login_button).performClick();
        waitFor(() -> showing(login, R.string.code_login_title));
        type(login, R.id.code_login_code, server.twoFactorCode("j9jan"));
        login.findViewById(R.id.code_login_button).performClick();
        next(login, MainActivity.class);
    }

    @Test
    public void cancelledOrFailedSignInStaysOnLogin() {
        LoginActivity login = openLogin();
        // Null data stands for a cancelled sign-in: the form stays up, with no screen change.
        answer(login, null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.content).getVisibility());
        // A status code and no id token make the error message show. No activity has been started
        // beyond the sign-in requests that answer consumed.
        answer(login, new Intent().putExtra(GoogleSignIn.EXTRA_STATUS_CODE, 7));
        waitFor(() -> hasMessage(login, R.string.error_google_authentication));
        assertEquals(View.VISIBLE, login.findViewById(R.id.content).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Signs in with a Google account whose id token the server knows. */
    private static LoginActivity google(String token, String email) {
        // Registering ties the token to the email, so the server accepts the id token the result
        // carries.
        server.registerSocialToken(token, email);
        LoginActivity login = openLogin();
        answer(login, new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, token).putExtra(GoogleSignIn.EXTRA_EMAIL, email));
        return login;
    }

    /** Presses the Google button and answers the sign-in screen it opens. */
    private static void answer(LoginActivity login, Intent data) {
        // Idling first finishes pending main-looper work, so the click finds the screen settled.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_button_google).performClick();
        // The spinner shows as soon as the button is pressed, before any result arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.spinner).getVisibility());
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.getAction());
        // This takes the same start out of the plain started list, so a later
        // getNextStartedActivity sees only newer starts.
        shadowOf(login).getNextStartedActivity();
        // The result code is always RESULT_OK here, and only the data intent decides the outcome.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, data);
    }

    /** The screen with this title shows, with no spinner over it. */
    private static boolean showing(LoginActivity login, int title) {
        return login.getString(title).equals(((TextView) login.findViewById(R.id.login_title)).getText().toString())
                && login.findViewById(R.id.content).getVisibility() == View.VISIBLE;
    }

}
