// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): the sign-in service
// can't be had here, so this plain class takes its place.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Makes the sign-in intent for its options, and signs out. */
public class GoogleSignInClient {
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mOptions = options;
    }

    public GoogleSignInOptions getOptions() {
        return mOptions;
    }

    /**
     * An intent with action GoogleSignIn.ACTION_SIGN_IN that carries the options as extras
     * (EXTRA_SERVER_CLIENT_ID, EXTRA_REQUEST_EMAIL, EXTRA_REQUEST_PROFILE). No activity here
     * answers it: whoever plays the sign-in screen (a test or a run) gives the activity its result,
     * whose data intent GoogleSignIn.getSignedInAccountFromIntent reads.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN);
        intent.putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, mOptions.getServerClientId());
        intent.putExtra(GoogleSignIn.EXTRA_REQUEST_EMAIL, mOptions.isEmailRequested());
        intent.putExtra(GoogleSignIn.EXTRA_REQUEST_PROFILE, mOptions.isProfileRequested());
        return intent;
    }

    /** Forgets the signed-in account (GoogleSignIn.getLastSignedInAccount is null after it). */
    public Task<Void> signOut() {
        GoogleSignIn.clearSignedInAccount();
        return Tasks.forResult(null);
    }
}
