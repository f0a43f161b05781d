package com.example.pedometer.Utilties.Ads

import com.google.android.gms.ads.AdView

/**
 * Holds the banner view; BannerAdListener resets it to null on failure.
 */
class BannerAdManager {
    var adView: AdView? = null
}
