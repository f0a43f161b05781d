/*
 * Click listener that runs the onJoin callback and then dismisses the dialog.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Dialog
import android.view.View

class JoinDialogClickListener(private val onJoin: () -> Unit, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs first, so the dialog is still showing while it runs.
        onJoin.invoke()
        dialog.dismiss()
    }
}
