/*
 * Closes the report screen by finishing the activity that owns this listener when tapped.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.view.View

class CloseButtonClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
