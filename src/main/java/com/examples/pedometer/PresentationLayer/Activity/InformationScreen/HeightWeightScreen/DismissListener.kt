/*
 * Closes the bottom sheet it was built with when the bound view is clicked, saving nothing.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
