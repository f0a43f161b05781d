package com.examples.pedometer.Extra.Utilties

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * All four corners share one radius, which is elliptical when x differs from y.
 */
fun RoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
    // Same radius for all four corners
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) { // add suppressed if it's not the same exception
        (this as java.lang.Throwable).addSuppressed(exception) // the JDK's own Throwable.addSuppressed
    }
}
