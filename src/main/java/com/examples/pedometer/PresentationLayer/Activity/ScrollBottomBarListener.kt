package com.examples.pedometer.PresentationLayer.Activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ScrollBottomBarListener(
    private val activity: MainActivity
) : View.OnScrollChangeListener {

    /**
     * The bar is shown when the view reaches the top and hidden when it reaches the bottom.
     * Between the two, nothing changes.
     */
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Check if there is content above the current visible area (top is reached)
        if (!v.canScrollVertically(-1)) {
            val bottomalyout = activity.binding.bottomalyout
            // This visibility check stops repeated scroll events from restarting the fade.
            if (bottomalyout.visibility != View.VISIBLE) {
                bottomalyout.visibility = View.VISIBLE
                // Alpha is reset to 0 so the fade-in always starts from transparent.
                bottomalyout.alpha = 0f

                // Animate the bottom layout to fade in
                bottomalyout.visibility = View.VISIBLE
                // Clearing the listener drops any pending fade-out end callback that would set
                // GONE after this fade-in.
                bottomalyout.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(null)
            }
        } else if (!v.canScrollVertically(1)) {
            // Check if there is no more content below (bottom is reached)
            val bottomalyout = activity.binding.bottomalyout
            if (bottomalyout.visibility != View.GONE) {
                bottomalyout.visibility = View.GONE
                // Animate the bottom layout to fade out
                bottomalyout.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        // GONE is applied again once the fade finishes.
                        override fun onAnimationEnd(animation: Animator) {
                            bottomalyout.visibility = View.GONE
                        }
                    })
            }
        }
        }
    }
