/*
 * Saves the weight chosen on the picker wheels. It joins the whole and tenths choices into one
 * value, shows it with its unit in the weight field, stores the value and unit in TinyDB, then
 * closes the sheet. The boxes are shared with the wheel listeners, so this reads their last
 * choices.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.util.Log
import android.view.View
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class WeightPickerSaveListener(
    private val currentInteger: Ref.ObjectRef<String>,
    private val currentDecimal: Ref.ObjectRef<String>,
    private val currentUnit: Ref.ObjectRef<String>,
    private val activity: HeightWeightActivity,
    private val db: TinyDB?,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intPart = currentInteger.element.toFloat()
        val decPart = currentDecimal.element.toFloat()
        // For example, "72" and "5" give 72.5.
        val weight = intPart + decPart / 10f
        val isKg = currentUnit.element == "kg"
        val weightAmt = if (isKg) ((weight * 10).toInt()) else ((weight * 10 * 2.20462f).toInt())
        val binding = activity.binding

        binding.tvWeight.setText("$weight ${currentUnit.element}")

        // WEIGHTDAMMY keeps the full 72.5, while WEIGHT keeps only 72. The stored unit is what
        // HeightWeightSubmitListener later compares and converts. With a null db nothing is
        // stored, but the text is still set and the sheet still closes.
        db?.let { it.preferences.edit().putFloat("WEIGHTDAMMY", weight).apply() }
        db?.putInt("WEIGHT", weight.toInt())
        db?.putString("WEIGHT_UNIT", currentUnit.element) // Save user's selected unit

        Log.d("WeightPicker", "Selected weight in smallest unit: $weightAmt")
        Log.d("WeightPicker", "Selected weight in smallest unit: $weight")

        dialog.dismiss()
    }
}
