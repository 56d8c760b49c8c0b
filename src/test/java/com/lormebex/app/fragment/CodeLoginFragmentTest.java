/*
 * Logs a two-factor user in up to the code screen, then supplies the code by typing it or through
 * SMS Retriever broadcasts. codeScreen seeds the user and goes from the landing screen through the
 * password form. It returns once the code form is visible. The server is asked for the code it
 * issued, so the test can send the right code or a different one. sms builds the broadcast that
 * the retriever sends, with a status and the message text. Each case checks whether the login
 * reaches MainActivity or stays on the code screen.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** With two-factor on, the log-in asks for a code, typed or filled from the SMS. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginFragmentTest extends AppTestBase {

    @Test
    public void typedCodeLogsIn() {
        LoginActivity login = codeScreen("j9tina");
        String code = server.twoFactorCode("j9tina");
        // The wrong code is chosen to differ from the issued one: "111111" when the server issued
        // "000000", otherwise "000000".
        type(login, R.id.code_login_code, "000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.code_login_button).performClick();
        waitFor(() -> hasMessage(login, R.string.code_login_invalid));
        // A wrong code leaves the issued one valid.
        type(login, R.id.code_login_code, code);
        login.findViewById(R.id.code_login_button).performClick();
        // Reaching MainActivity shows the issued code still worked after the failed try.
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeFillsFieldAndLogsIn() {
        LoginActivity login = codeScreen("j9sam");
        String code = server.twoFactorCode("j9sam");
        // A wrong code from the SMS fails, and the field can then be typed in again.
        sms(CommonStatusCodes.SUCCESS, "<#> " + Constants.SECURITY_CODE + ": " + ("000000".equals(code) ? "111111" : "000000") + "\nAbCdE1fGh2i");
        // Idling one second of main-looper time lets delayed work run, here the submit that
        // follows the field being filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> hasMessage(login, R.string.code_login_invalid));
        // Still focusable after the failure, the field can be typed in again.
        assertTrue(login.findViewById(R.id.code_login_code).isFocusable());
        ((EditText) login.findViewById(R.id.code_login_code)).setText("");

        sms(CommonStatusCodes.SUCCESS, "<#> " + Constants.SECURITY_CODE + ": " + code + "\nAbCdE1fGh2i");
        // idle() runs only what is due now, so the field is checked as filled before the delayed
        // submit has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, ((EditText) login.findViewById(R.id.code_login_code)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(login, MainActivity.class);
    }

    @Test
    public void otherSmsOrTimeoutLeavesCodeToType() {
        LoginActivity login = codeScreen("j9ugo");
        // Six digits without the label-colon-code form must not fill the field.
        sms(CommonStatusCodes.SUCCESS, "Order 123456 shipped. " + Constants.SECURITY_CODE + " follows soon");
        // A TIMEOUT status with no message text must leave the screen as it is.
        sms(CommonStatusCodes.TIMEOUT, null);
        // Two seconds of looper time gives any delayed submit the chance to run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", ((EditText) login.findViewById(R.id.code_login_code)).getText().toString());
        // No started activity means the user is still on the code screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static void sms(int status, String text) {
        context().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
    }

    /** Logs in as a new two-factor user from the launcher, up to the code screen. */
    private static LoginActivity codeScreen(String user) {
        // two_factor true makes the password step lead to the code screen instead of straight to
        // the main screen.
        server.seed("{\"users\":[{\"login\":\"" + user + "\",\"password\":\"pass-" + user + "\",\"email\":\"" + user
                + "@example.com\",\"two_factor\":true}]}");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.landing_button_login).performClick();
        LoginActivity login = next(landing, LoginActivity.class);
        type(login, R.id.user_login_username, user);
        type(login, R.id.user_login_password, "pass-" + user);
        login.findViewById(R.id.user_login_button).performClick();
        // Waiting for both the code field and visible content means the code form is on screen,
        // not still loading.
        waitFor(() -> login.findViewById(R.id.code_login_code) != null
                && login.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        // The title check confirms this is the code step, not the password form.
        assertEquals(login.getString(R.string.code_login_title), ((TextView) login.findViewById(R.id.login_title)).getText().toString());
        return login;
    }

}
