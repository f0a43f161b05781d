/*
 * Saves the target weight when the user confirms the target sheet. It joins the whole and tenths
 * wheel strings into one value in the chosen unit, shows it on the goal weight label, writes it to
 * storage and closes the sheet. Both holders must contain numeric strings, because they are parsed
 * without a fallback.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.util.Log
import android.view.View

import com.examples.pedometer.Extra.Utilties.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

class TargetWeightSaveListener(
    private val currentInteger: Ref.ObjectRef<String>,
    private val currentDecimal: Ref.ObjectRef<String>,
    private val currentUnit: Ref.ObjectRef<String>,
    private val activity: HeightWeightActivity,
    private val db: TinyDB?,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Combine the wheel values into one weight.
        val weightInUnit = currentInteger.element!!.toFloat() + currentDecimal.element!!.toFloat() / 10
        // weightAmt is in tenths of a kg, or in tenths scaled by 2.20462 for pounds, and it is
        // only logged. For example, 70 and 5 in kg give 70.5 and 705.
        val weightAmt = (if (currentUnit.element == "kg") weightInUnit * 10 else weightInUnit * 10 * 2.20462f).toInt()

        // Display the chosen weight and save it.
        activity._binding!!.tvGoalWeight.text = "$weightInUnit ${currentUnit.element}"
        db?.preferences?.edit()?.putFloat("TARGETWEIGHTDAMMY", weightInUnit)?.apply()
        // The int key keeps only the truncated whole part, so 70.5 becomes 70, while the float key
        // keeps the tenth.
        db?.putInt("TARGETWEIGHT", weightInUnit.toInt())
        db?.putString("TARGETWEIGHT_UNIT", currentUnit.element)

        Log.d("WeightPicker", "Selected weight in smallest unit: $weightAmt")
        Log.d("WeightPicker", "Selected weight in smallest unit: $weightInUnit")

        dialog.dismiss()
    }
}
