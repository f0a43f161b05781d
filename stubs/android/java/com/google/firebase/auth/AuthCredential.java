// Stand-in for Firebase Authentication's AuthCredential (not the real SDK): a Google ID token.
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
