package com.example.pedometer.Utilties.Ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity

/**
 * True while an interstitial is on screen (set by InterstitialAdShowCallback).
 */
var isInterShowing = false

class InterstitialAdManager {

    /**
     * Set by a successful load and cleared again by load, dismiss or show failure.
     */
    var interstitialAd: InterstitialAd? = null

    fun loadAd(context: Context, interstitialAdId: String) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, interstitialAdId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                Log.d("InterstitialAdManager", "Ad Loaded Successfully")
            }

            // Every failure clears the ad and schedules another load on the main thread 5 seconds
            // later, with no retry limit, so loading continues until one succeeds.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
                Log.e("InterstitialAdManager", "Ad Failed to Load: ${adError.message}")

                // Retry loading after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d("InterstitialAdManager", "Retrying to load ad...")
                    loadAd(context, interstitialAdId)
                }, 5000) // 5 seconds delay before retrying
            }
        })
    }

    /**
     * Shows the loaded ad and continues with onAdDismissed once it closes; without an ad it
     * continues at once.
     */
    fun showAd(activity: HistoryActivity, adUnitId: String, onAdDismissed: () -> Unit) {
        val ad = interstitialAd ?: return onAdDismissed()
        ad.fullScreenContentCallback = InterstitialAdShowCallback(this, onAdDismissed, activity, adUnitId)
        ad.show(activity)
    }
}
