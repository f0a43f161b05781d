// Stand-in for the Google Mobile Ads SDK (not the real SDK): the switch a test may set and the
// main-thread posting shared by the stand-in ad classes. No ad network is reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsStandIn {
    /** Set by tests only: while true, every ad load fails with a "no fill" LoadAdError. */
    public static volatile boolean failLoads = false;

    private AdsStandIn() {
    }

    /** Ad callbacks arrive on the main looper, after the calling code has returned. */
    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill (stand-in failLoads switch)", "com.google.android.gms.ads");
    }

    /** A full-screen ad is shown, then closed on the next main-loop turn. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            post(callback::onAdDismissedFullScreenContent);
        });
    }
}
