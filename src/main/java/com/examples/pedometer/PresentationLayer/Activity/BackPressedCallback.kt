/*
 * Handles back presses in MainActivity by showing an exit bottom sheet with a rating bar, a submit
 * button and an ad slot, then loading a native ad into that slot. The dialog layout is inflated
 * and each required child is looked up in order. If any child is absent, the method throws instead
 * of showing the dialog. Changing the rating only dismisses the sheet, while the submit button
 * finishes the activity's affinity. The ad request starts after show(), so the sheet appears
 * before any ad arrives.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

/**
 * Enabled from construction, so once registered it receives back presses in place of the default
 * behaviour.
 */
internal class BackPressedCallback(private val activity: MainActivity) : OnBackPressedCallback(
    true
) {
    override fun handleOnBackPressed() {
        val context: Context = activity
        val dialog = BottomSheetDialog(this.activity)
        dialog.requestWindowFeature(1)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_rating, null, false)
        // Id of the view reported when the layout lacks a required child
        var missingId = R.id.ad_layout
        // Before each lookup, missingId is set to the id about to be checked, so the exception
        // names the first absent child. For example, with ad_layout and btnSubmit present but no
        // ratingBar, the message gives ratingBar's resource name. The subheading and tvRateApp
        // views are checked only for presence.
        val adLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_layout)
        if (adLayout != null) {
            missingId = R.id.btnSubmit
            val btnSubmit = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSubmit)
            if (btnSubmit != null) {
                missingId = R.id.ratingBar
                val ratingBar = ViewBindings.findChildViewById<RatingBar>(view, R.id.ratingBar)
                if (ratingBar != null) {
                    missingId = R.id.subheading
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.subheading) != null) {
                        missingId = R.id.tvRateApp
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvRateApp) != null) {
                            // The cast assumes the layout's root is a ConstraintLayout and throws
                            // ClassCastException otherwise.
                            dialog.setContentView(view as ConstraintLayout)
                            val window = dialog.window
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(0))
                            }
                            ratingBar.setOnRatingBarChangeListener { _, _, _ -> dialog.dismiss() }
                            // finishAffinity closes this activity and the activities below it in
                            // the task that share its affinity.
                            btnSubmit.setOnClickListener { activity.finishAffinity() }
                            dialog.setCancelable(true)
                            dialog.show()
                            val builder = AdLoader.Builder(
                                this.activity,
                                context.getString(R.string.New_MyStats_bottom_Native)
                            )
                            builder.forNativeAd(NativeAdLoadedListener(activity, adLayout))
                            val videoOptions = VideoOptions
                                .Builder()
                                .setStartMuted(true)
                                .build()
                            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                            builder.withNativeAdOptions(adOptions)
                            // Load failures are only logged, and the native-ad listener is not
                            // called, so the ad slot keeps its inflated contents.
                            val adLoader = builder.withAdListener(RefreshAdLoaderListener()).build()
                            adLoader.loadAd(AdRequest.Builder().build())
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
