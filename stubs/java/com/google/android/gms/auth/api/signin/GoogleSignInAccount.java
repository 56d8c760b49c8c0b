// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the sign-in service
// can't be had here, so this plain class takes its place. Its values come from the sign-in
// result intent (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account: its id token and e-mail. */
public final class GoogleSignInAccount {
    private final String mIdToken;
    private final String mEmail;

    GoogleSignInAccount(String idToken, String email) {
        mIdToken = idToken;
        mEmail = email;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getEmail() {
        return mEmail;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{email=" + mEmail + "}";
    }
}
