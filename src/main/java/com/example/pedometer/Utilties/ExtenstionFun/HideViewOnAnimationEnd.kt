/*
 * Animator listener that sets the given view to GONE once the animation ends, so the view also
 * stops taking layout space.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
