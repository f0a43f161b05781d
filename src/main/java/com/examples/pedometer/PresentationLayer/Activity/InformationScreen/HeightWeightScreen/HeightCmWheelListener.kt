/*
 * Copies each centimetre value picked on its wheel into currentCm, where any holder of that Ref
 * reads it.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo
import kotlin.jvm.internal.Ref

class HeightCmWheelListener(val currentCm: Ref.ObjectRef<String>) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        currentCm.element = item
    }
}
