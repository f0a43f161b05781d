/*
 * Stores the chosen target-weight integer wheel item in a shared Ref, which the save and unit
 * listeners read as whole units.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo

import kotlin.jvm.internal.Ref

class TargetWeightIntegerListener(
    private val currentInteger: Ref.ObjectRef<String>
) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        currentInteger.element = item
    }
}
