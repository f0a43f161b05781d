/*
 * Reacts to the weight picker's unit wheel by recording the new unit. When the unit switches
 * between kg and lbs, it converts the current whole and tenths selection to the other unit. It
 * then asks the activity helper to move the integer and decimal wheels to the converted value.
 * Picking the same unit again, or any other pair, only updates the stored unit.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.example.pedometer.Utilties.ExtenstionFun.roundToDecimal
import com.examples.pedometer.Extra.Utilties.WheelViewTwo
import com.examples.pedometer.databinding.BottomSheetWeightPickerBinding

import kotlin.jvm.internal.Ref

class WeightPickerUnitListener(
    private val currentUnit: Ref.ObjectRef<String>,
    private val currentInteger: Ref.ObjectRef<String>,
    private val currentDecimal: Ref.ObjectRef<String>,
    private val binding: BottomSheetWeightPickerBinding,
    private val integerValues: List<String>,
    private val decimalValues: List<String>
) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        // The old unit has to be read before it is overwritten, or no switch could be detected.
        val prevUnit = currentUnit.element
        currentUnit.element = item
        if (currentUnit.element == "kg" && prevUnit == "lbs") {
            val totalLbs = currentInteger.element!!.toFloat() + currentDecimal.element!!.toFloat() / 10
            val newVal = (totalLbs / 2.20462f).roundToDecimal()
            HeightWeightActivity.updateWheelSelections(
                currentInteger, currentDecimal, binding,
                integerValues, decimalValues,
                newVal
            )
        } else if (currentUnit.element == "lbs" && prevUnit == "kg") {
            val totalKg = currentInteger.element!!.toFloat() + currentDecimal.element!!.toFloat() / 10
            // For example, 70.5 kg times 2.20462 is about 155.43 lbs before roundToDecimal.
            val newVal = (totalKg * 2.20462f).roundToDecimal()
            HeightWeightActivity.updateWheelSelections(
                currentInteger, currentDecimal, binding,
                integerValues, decimalValues,
                newVal
            )
        }
    }
}
