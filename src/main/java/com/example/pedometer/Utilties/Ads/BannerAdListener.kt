/*
 * Clears the owning manager's adView when a banner fails to load; other events keep AdListener
 * defaults.
 */
package com.example.pedometer.Utilties.Ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(private val manager: BannerAdManager) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        manager.adView = null
    }


}
