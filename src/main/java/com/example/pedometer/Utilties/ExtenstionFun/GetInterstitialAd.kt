/*
 * Requests one interstitial for the given ad unit and returns at once; the loaded ad, its
 * dismissal or a failed load arrive later through the three callbacks.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Activity
import com.examples.pedometer.Extra.Utilties.Ads.AdsUtility.AdMobInterstitialLoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

/**
 * Loads an interstitial; AdMobInterstitialLoadCallback hands it over and reports its dismissal or
 * a failed load.
 */
fun getInterstitialAd(
    activity: Activity,
    adUnitId: String,
    onInterstitialLoaded: (InterstitialAd) -> Unit,
    onInterstitialDismissed: () -> Unit,
    onInterstitialLoadFailed: (AdError) -> Unit
) {
    // Each call passes its own new, empty Ref.ObjectRef, which no other load can see.
    InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
        AdMobInterstitialLoadCallback(onInterstitialLoaded, Ref.ObjectRef(), onInterstitialDismissed, onInterstitialLoadFailed))
}
