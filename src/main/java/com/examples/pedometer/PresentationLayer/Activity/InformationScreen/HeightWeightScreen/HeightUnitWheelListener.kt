/*
 * Converts the height already picked into the other unit when the unit wheel changes, then hands
 * the converted values to HeightWeightActivity helpers to move the other wheels to match. The Ref
 * holders carry in the latest wheel picks.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import com.examples.pedometer.Extra.Utilties.WheelViewTwo
import com.examples.pedometer.databinding.BottomSheetHeightPickerBinding
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeightUnitWheelListener(
    val currentUnit: Ref.ObjectRef<String>,
    val currentInteger: Ref.ObjectRef<String>,
    val currentDecimal: Ref.ObjectRef<String>,
    val currentCm: Ref.ObjectRef<String>,
    val binding: BottomSheetHeightPickerBinding,
    val cmValues: List<String>,
    val integerValues: List<String>,
    val decimalValues: List<String>
) : WheelViewTwo.OnWheelViewListener() {
    override fun onSelected(item: String) {
        val previousUnit = currentUnit.element
        currentUnit.element = item
        // Only a ft-to-cm or cm-to-ft switch converts; reselecting the same unit just records it.
        if (previousUnit == "ft" && currentUnit.element == "cm") {
            // Unparsable picks fall back to 3 ft 0 in. For example, 5 ft 7 in gives 7*2.54 +
            // 5*30.48 = 170.18, which rounds to 170 cm.
            val feet = currentInteger.element.toIntOrNull() ?: 3
            val inches = currentDecimal.element.toIntOrNull() ?: 0
            // 1 inch = 2.54 cm, 1 foot = 30.48 cm
            val totalCm = (inches * 2.54f + feet * 30.48f).roundToInt()
            HeightWeightActivity.updateWheelSelectionsForCm(binding, cmValues, currentCm, totalCm)
        } else if (previousUnit == "cm" && currentUnit.element == "ft") {
            // Unparsable centimetres fall back to 91, which is what the 3 ft 0 in default converts
            // to (91.44, rounded).
            val (feet, inches) = HeightWeightActivity.cmToFeetAndInches(currentCm.element.toIntOrNull() ?: 91)
            HeightWeightActivity.updateWheelSelectionsForFeet(binding, integerValues, decimalValues, currentInteger, currentDecimal, feet, inches)
        }
    }
}
