/*
 * Restarts the step tracker as a foreground service whenever the system broadcasts a date change;
 * any other action that reaches this receiver is ignored.
 */
package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService

class DateChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // On Android 8 and later, startForegroundService requires the started service to call
        // startForeground soon after it starts.
        if (intent.action == Intent.ACTION_DATE_CHANGED) {
            Log.d("DateChangeReceiver", "Date changed, starting service...")
            // The service keeps counting into the new date's hourly rows
            ContextCompat.startForegroundService(context, Intent(context, StepTrackerService::class.java))
        }
    }
}
