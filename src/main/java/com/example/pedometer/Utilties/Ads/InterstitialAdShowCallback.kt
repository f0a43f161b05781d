/*
 * Handles the full-screen lifecycle of one shown interstitial by setting the global isInterShowing
 * flag, clearing the manager's used ad, resuming the caller's flow and loading the next ad.
 * Dismissal and show failure take the same path, so the caller continues in both cases.
 */
package com.example.pedometer.Utilties.Ads

import android.util.Log
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdShowCallback(
    private val manager: InterstitialAdManager,
    private val onAdDismissed: () -> Unit,
    private val activity: HistoryActivity,
    private val adUnitId: String
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        isInterShowing=false
        // Nulled so that showAd runs onAdDismissed at once until the reload finishes.
        manager.interstitialAd = null
        Log.d("InterstitialAdManager", "Ad dismissed. Resuming app flow.")
        onAdDismissed.invoke() // Continue the app flow
        manager.loadAd(activity, adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.interstitialAd = null
        isInterShowing=false
        Log.e("InterstitialAdManager", "Ad failed to show: ${adError.message}")
        onAdDismissed.invoke() // Continue the app flow
        manager.loadAd(activity, adUnitId)
    }

    override fun onAdShowedFullScreenContent() {
        isInterShowing=true
        Log.d("InterstitialAdManager", "Ad is showing.")
    }
}
