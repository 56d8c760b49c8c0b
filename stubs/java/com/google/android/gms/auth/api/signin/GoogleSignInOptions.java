// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth): the sign-in service
// can't be had here, so this plain class takes its place. It keeps what the app asks for.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: an id token for a server client id, the e-mail, the profile. */
public final class GoogleSignInOptions {
    /** The plain sign-in: the account's id, and nothing more unless asked for. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false, false);

    private final String mServerClientId;
    private final boolean mEmailRequested;
    private final boolean mProfileRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested, boolean profileRequested) {
        mServerClientId = serverClientId;
        mEmailRequested = emailRequested;
        mProfileRequested = profileRequested;
    }

    /** The server client id an id token is asked for, or null. */
    public String getServerClientId() {
        return mServerClientId;
    }

    public boolean isIdTokenRequested() {
        return mServerClientId != null;
    }

    public boolean isEmailRequested() {
        return mEmailRequested;
    }

    public boolean isProfileRequested() {
        return mProfileRequested;
    }

    public static final class Builder {
        private String mServerClientId;
        private boolean mEmailRequested;
        private boolean mProfileRequested;

        /** Starts from the given options. */
        public Builder(GoogleSignInOptions options) {
            mServerClientId = options.mServerClientId;
            mEmailRequested = options.mEmailRequested;
            mProfileRequested = options.mProfileRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            mServerClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            mEmailRequested = true;
            return this;
        }

        public Builder requestProfile() {
            mProfileRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mServerClientId, mEmailRequested, mProfileRequested);
        }
    }
}
