/*
 * Dismisses the weight bottom sheet when clicked, leaving the stored weight and the shared wheel
 * holders unchanged.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class WeightPickerCancelListener(
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
