/*
 * Records in TinyDB that the bottom sheet for yesterdayDate was handled, then dismisses the dialog
 * only if it is still showing.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.view.View
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissClickListener(
    private val db: TinyDB,
    private val yesterdayDate: String,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The key combines the prefix with the date, so each date gets its own flag.
        db.putBoolean("bottomSheetShownFor_$yesterdayDate", true)
        if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
    }
}
