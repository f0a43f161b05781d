// Stand-in for Firebase Authentication's FirebaseAuth (not the real SDK): no auth server can be
// reached, so signing in with a Google credential accepts any well-formed ID token (a JWT; its
// signature is not checked) and takes the user's email, name and picture from its claims; a
// token that is not a JWT fails the task, as an invalid credential does. The user is kept in
// memory until signOut().
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.getIdToken().split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException(
                    "The supplied auth credential is malformed", e));
        }
        String picture = claims.optString("picture", null);
        FirebaseUser user = new FirebaseUser(claims.optString("email", null),
                claims.optString("name", null), picture == null ? null : Uri.parse(picture));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
