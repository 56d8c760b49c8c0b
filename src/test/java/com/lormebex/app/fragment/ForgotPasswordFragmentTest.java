/*
 * Opens the forgot-password dialog from the log-in screen, enters text and taps reset, then waits
 * for the message the log-in screen shows. The first case confirms the dialog closed and the
 * server counted one reset for the seeded user. The second covers an empty entry and an unknown
 * account.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.R;
import com.lormebex.app.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest extends AppTestBase {

    @Test
    public void resetRequestReachesServerAndShowsSuccess() {
        server.seed("{\"users\":[{\"login\":\"j9fred\",\"password\":\"Fred-pass-9\",\"email\":\"j9fred@example.com\"}]}");
        LoginActivity login = openLogin();
        Dialog dialog = reset(login, "j9fred@example.com");
        waitFor(() -> hasMessage(login, R.string.forgot_password_success));
        assertTrue(!dialog.isShowing());
        // The server's state for the user must record exactly one reset request.
        assertTrue(server.userState("j9fred").contains("\"password_resets\":1"));
    }

    @Test
    public void emptyOrUnknownLoginShowItsMessage() {
        LoginActivity login = openLogin();
        reset(login, "");
        // An empty entry is rejected with the invalid-input message.
        waitFor(() -> hasMessage(login, R.string.forgot_password_error_invalid));
        // An unknown account gets the same message as a known one.
        reset(login, "nobody-here");
        waitFor(() -> hasMessage(login, R.string.forgot_password_success));
    }

    private static Dialog reset(LoginActivity login, String text) {
        login.findViewById(R.id.user_login_forgot_password).performClick();
        // Each call opens the dialog anew, so waiting for a showing latest dialog also works for
        // the second reset in one test.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.forgot_password_text)).setText(text);
        dialog.findViewById(R.id.forgot_password_button_reset).performClick();
        return dialog;
    }

}
