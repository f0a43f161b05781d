/*
 * When a native ad loads and MainActivity is not destroyed, inflates the exit_native_ads view and
 * lets the activity fill it with the ad. It then replaces the container's contents with that view
 * and makes the container visible.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import android.widget.FrameLayout
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class NativeAdLoadedListener(
    private val activity: MainActivity,
    private val layout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        if (!activity.isDestroyed) {
            // A failure while inflating or populating is only logged, and the container keeps its
            // previous contents.
            try {
                val nativeAdView = activity.layoutInflater.inflate(R.layout.exit_native_ads, null) as NativeAdView
                activity.populateNativeAdView(ad, nativeAdView)

                layout.removeAllViews()
                layout.addView(nativeAdView)
                layout.beVisible()
            } catch (e: Exception) {
                Log.e("TAG", "Error loading native ad: ${e.message}")
            }
        }
    }
}
