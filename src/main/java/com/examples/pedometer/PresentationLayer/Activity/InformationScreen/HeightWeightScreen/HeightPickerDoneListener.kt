/*
 * Converts the height wheel selections into a whole number of centimetres when the user confirms.
 * It stores that value and the chosen unit in TinyDB, shows the height on the activity's label and
 * closes the sheet. The height is stored in cm even when feet are shown. The Ref holders are
 * shared with whatever updates the wheel choices, and this class only reads them.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.view.View

import com.examples.pedometer.Extra.Utilties.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeightPickerDoneListener(
    private val currentUnit: Ref.ObjectRef<String>,
    private val currentCm: Ref.ObjectRef<String>,
    private val currentInteger: Ref.ObjectRef<String>,
    private val currentDecimal: Ref.ObjectRef<String>,
    private val db: TinyDB?,
    private val activity: HeightWeightActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val heightValue = if (currentUnit.element == "cm") {
            // Fall back to a default value if currentCm isn't a number
            (currentCm.element?.toIntOrNull() ?: 91)
        } else {
            // Convert feet and inches back to cm with default values if needed
            val feet = currentInteger.element?.toIntOrNull() ?: 3
            // Both fallbacks give 91 cm, since 3 ft 0 in is 91.44 and rounds to 91. For example, 5
            // ft 7 in is 152.4 + 17.78 = 170.18, which is stored as 170.
            val inches = currentDecimal.element?.toIntOrNull() ?: 0
            (feet * 30.48f + inches * 2.54f).roundToInt()
        }
        db?.putInt("HEIGHT", heightValue)
        db?.putString("UNIT", currentUnit.element)
        val display = if (currentUnit.element == "cm") {
            "$heightValue cm"
        } else {
            // The feet label is rebuilt from the rounded cm value, so it can differ slightly from
            // the picked wheels.
            val (feet, inches) = HeightWeightActivity.cmToFeetAndInches(heightValue)
            "$feet ft $inches in"
        }
        activity._binding!!.tvHeight.text = display
        dialog.dismiss()
    }
}
