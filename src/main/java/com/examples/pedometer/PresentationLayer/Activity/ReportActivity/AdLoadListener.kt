/*
 * Ad listener that reacts only to load failures, logging the error message under the debug tag
 * "TAG".
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
      Log.d("TAG", "Ad failed to load: ${adError.message}")
    }
}
