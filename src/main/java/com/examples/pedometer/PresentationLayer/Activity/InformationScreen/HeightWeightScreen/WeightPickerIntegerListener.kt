/*
 * Stores the chosen weight-picker integer wheel item in a shared Ref, which the unit listener
 * reads as whole units.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo

import kotlin.jvm.internal.Ref

class WeightPickerIntegerListener(
    private val currentInteger: Ref.ObjectRef<String>
) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        currentInteger.element = item
    }
}
