/*
 * Receives the result of an interstitial ad load and keeps a shared holder in step with it. On
 * success the holder gets the ad. It is cleared to null when the load fails, when the ad is shown
 * and when the ad is dismissed. Callers pass in the holder and three callbacks, so code that reads
 * the holder later can tell whether a loaded, unshown ad is waiting.
 */
package com.examples.pedometer.Extra.Utilties.Ads.AdsUtility

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.jvm.internal.Ref

/**
 * The holder is a shared mutable cell, so every assignment made here is seen by the code that
 * passed it in.
 */
class AdMobInterstitialLoadCallback(
    private val onLoaded: (interstitialAd: InterstitialAd) -> Unit,
    private val interstitialAd: Ref.ObjectRef<InterstitialAd?>,
    private val onDismiss: () -> Unit,
    private val onLoadFailed: (AdError) -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.d("TAG", "onAdFailedToLoad: ${adError.message}")
        onLoadFailed(adError)
        interstitialAd.element = null
    }

    override fun onAdLoaded(interstitialAdLoad: InterstitialAd) {
        super.onAdLoaded(interstitialAdLoad)
        // onLoaded runs before the holder is set, so inside that callback the holder still has its
        // earlier value.
        onLoaded(interstitialAdLoad)
        interstitialAd.element = interstitialAdLoad
        interstitialAdLoad.fullScreenContentCallback = object : FullScreenContentCallback(){

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "Ad failed to show. " + adError)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
                interstitialAd.element = null
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.")
                onDismiss()
                interstitialAd.element = null
            }
        }
    }
}
