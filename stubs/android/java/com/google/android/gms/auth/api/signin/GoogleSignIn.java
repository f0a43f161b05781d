// Stand-in for Google Sign-In's GoogleSignIn (not the real SDK: its sign-in runs in Google Play
// services, which can't be had here). No account picker is drawn: the host answers the sign-in
// intent with RESULT_OK and an Intent carrying the chosen account as the extras "email" and
// "displayName". That account is signed in with an ID token: an unsigned JWT whose claims are the
// email and name, which the FirebaseAuth stand-in reads. A result without an email is a
// cancelled sign-in (ApiException, status 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final int SIGN_IN_CANCELLED = 12501;
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String name = data.getStringExtra("displayName");
        try {
            JSONObject claims = new JSONObject().put("email", email).put("name", name);
            String idToken = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
            lastAccount = new GoogleSignInAccount(email, name, idToken);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(lastAccount);
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
