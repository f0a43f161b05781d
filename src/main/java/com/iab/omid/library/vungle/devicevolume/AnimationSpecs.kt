/*
 * Builds Compose animation specs, filling omitted arguments with library defaults: spring gives a
 * non-bouncing, medium-stiffness SpringSpec and tween a TweenSpec of the default duration with
 * fast-out-slow-in easing.
 */
package com.iab.omid.library.vungle.devicevolume

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

fun <T> spring(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null
): SpringSpec<T> {
    return SpringSpec(dampingRatio, stiffness, visibilityThreshold)
}

/**
 * delayMillis postpones the start and is not counted in durationMillis.
 */
fun <T> tween(
    durationMillis: Int = AnimationConstants.DefaultDurationMillis,
    delayMillis: Int = 0,
    easing: Easing = FastOutSlowInEasing
): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
