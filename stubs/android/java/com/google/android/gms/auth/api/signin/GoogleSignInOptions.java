// Stand-in for Google Sign-In's GoogleSignInOptions (not the real SDK: play-services-auth signs in
// only through Google Play services, which can't be had here). The options are taken as given;
// every account the stand-in signs in comes with its email and an ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
