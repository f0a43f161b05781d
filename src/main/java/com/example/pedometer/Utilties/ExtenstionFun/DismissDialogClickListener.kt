/*
 * Dismisses the given dialog on any click; the clicked view is never read.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
