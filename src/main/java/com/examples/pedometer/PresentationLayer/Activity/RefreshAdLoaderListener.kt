/*
 * Ad listener that only logs the error message when an ad load fails.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class RefreshAdLoaderListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("TAG", "Ad failed to load: ${adError.message}")
    }
}
