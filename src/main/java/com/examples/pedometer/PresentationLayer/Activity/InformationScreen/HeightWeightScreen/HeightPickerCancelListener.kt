/*
 * Dismisses the height bottom sheet when clicked, discarding the wheel selections without writing
 * anything to storage.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class HeightPickerCancelListener(
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
