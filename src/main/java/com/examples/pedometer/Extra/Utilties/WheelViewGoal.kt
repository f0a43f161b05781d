package com.examples.pedometer.Extra.Utilties

import android.content.Context
import android.util.AttributeSet

/**
 * The wheel picker of the goal selection layout.
 */
class WheelViewGoal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs)
