/*
 * Loads native ads per ad unit id and caches them in a process-wide map, so later requests for the
 * same id are answered from the map without a new load.
 */
package com.example.pedometer.Utilties.Ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdManager {
    @JvmField
    val nativeAdsMap: MutableMap<String, NativeAd?> = mutableMapOf()

    // Function to load native ad
    @JvmStatic
    fun loadNativeAd(context: Context, adUnitId: String, adLoadCallback: (NativeAd?) -> Unit) {
        // Only successful loads are stored, so an id that failed is requested again next time; a
        // cached ad is handed to every caller of that id.
        if (nativeAdsMap.containsKey(adUnitId)) {
            adLoadCallback(nativeAdsMap[adUnitId])
            return
        }

        val adLoader = AdLoader.Builder(context, adUnitId).forNativeAd { ad: NativeAd ->
            nativeAdsMap[adUnitId] = ad
            adLoadCallback(ad)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adLoadCallback(null)
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
}
