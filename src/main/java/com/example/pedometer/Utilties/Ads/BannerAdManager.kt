/*
 * Builds a standard-size banner with a listener that nulls adView on load failure, then swaps it
 * into the container and requests an ad.
 */
package com.example.pedometer.Utilties.Ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdManager {
    var adView: AdView? = null

    /**
     * Puts a new banner for adUnitId into container and loads it.
     */
    fun loadAd(activity: Activity, container: FrameLayout, adUnitId: String) {
        val banner = AdView(activity)
        banner.adUnitId = adUnitId
        banner.setAdSize(AdSize.BANNER)
        banner.adListener = BannerAdListener(this)
        adView = banner
        // Clearing first leaves the new banner as the container's only child.
        container.removeAllViews()
        container.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
    }
}
