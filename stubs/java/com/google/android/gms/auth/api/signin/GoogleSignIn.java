// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): the sign-in service can't be
// had here, so this plain class takes its place. The sign-in screen is played by a test or a run:
// it answers the sign-in intent with a result whose data intent carries the account in the extras
// below.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Action of the sign-in intent (GoogleSignInClient.getSignInIntent). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Sign-in intent extras: the options asked for. */
    public static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.api.signin.SERVER_CLIENT_ID";
    public static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.api.signin.REQUEST_EMAIL";
    public static final String EXTRA_REQUEST_PROFILE = "com.google.android.gms.auth.api.signin.REQUEST_PROFILE";
    /** Result intent extras: the chosen account's id token and e-mail. */
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL";
    /** Result intent extra: a failure's status code (e.g. 12501 when the user cancelled). */
    public static final String EXTRA_STATUS_CODE = "com.google.android.gms.auth.api.signin.STATUS_CODE";

    /** The status code of a sign-in that the user left without choosing an account. */
    static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount sLastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Reads the sign-in result's data intent. A non-zero EXTRA_STATUS_CODE fails the task with an
     * ApiException of that code; an EXTRA_ID_TOKEN gives an account (with EXTRA_EMAIL) and makes it
     * the signed-in one; no data, or data without either, fails with 12501 (the user chose no
     * account).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        int statusCode = data == null ? SIGN_IN_CANCELLED : data.getIntExtra(EXTRA_STATUS_CODE, 0);
        if (statusCode != 0) {
            return Tasks.forException(new ApiException(new Status(statusCode)));
        }
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_EMAIL));
        synchronized (GoogleSignIn.class) {
            sLastSignedInAccount = account;
        }
        return Tasks.forResult(account);
    }

    /** The account of the last successful sign-in, or null (never signed in, or signed out). */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sLastSignedInAccount;
    }

    static synchronized void clearSignedInAccount() {
        sLastSignedInAccount = null;
    }
}
