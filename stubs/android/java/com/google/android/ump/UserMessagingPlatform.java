// Stand-in for the User Messaging Platform (consent) SDK's UserMessagingPlatform (not the real
// SDK): one ConsentInformation per process; the consent and privacy-options "forms" show
// nothing, leave consent obtained and run the dismissal callback on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(listener);
    }

    public static void showPrivacyOptionsForm(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(listener);
    }

    private static void showForm(ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            CONSENT_INFORMATION.formShown();
            listener.onConsentFormDismissed(null);
        });
    }
}
