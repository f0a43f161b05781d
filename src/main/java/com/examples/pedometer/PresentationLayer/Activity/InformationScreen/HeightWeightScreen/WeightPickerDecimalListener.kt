/*
 * Stores the chosen weight-picker decimal wheel item in a shared Ref, which the unit listener
 * reads as tenths.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo

import kotlin.jvm.internal.Ref

class WeightPickerDecimalListener(
    private val currentDecimal: Ref.ObjectRef<String>
) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        currentDecimal.element = item
    }
}
