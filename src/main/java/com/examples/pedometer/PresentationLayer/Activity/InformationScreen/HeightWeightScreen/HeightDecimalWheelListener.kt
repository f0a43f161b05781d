/*
 * Copies each value picked on the decimal wheel into currentDecimal, which the unit listener
 * parses as whole inches.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo
import kotlin.jvm.internal.Ref

class HeightDecimalWheelListener(val currentDecimal: Ref.ObjectRef<String>) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        currentDecimal.element = item
    }
}
