// Stand-in for Firebase Authentication's AuthResult (not the real SDK).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
