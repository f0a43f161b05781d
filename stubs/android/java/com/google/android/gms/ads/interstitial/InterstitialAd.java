// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not the real SDK): a load succeeds
// with a placeholder ad (or fails while AdsStandIn.failLoads is set); show() runs the content
// callback's shown and impression steps, then dismissed on the next main-loop turn.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.failLoads) {
                callback.onAdFailedToLoad(AdsStandIn.noFill());
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdsStandIn.showFullScreen(fullScreenContentCallback);
    }
}
