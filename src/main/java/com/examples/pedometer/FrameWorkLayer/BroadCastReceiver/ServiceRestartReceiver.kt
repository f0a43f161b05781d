/*
 * Starts the step tracking service when it receives the custom restart action or the
 * boot-completed broadcast. Other actions are ignored.
 */
package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService

class ServiceRestartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("calling","onReceive: ")
        if (intent.action == "com.example.RESTART_SERVICE" ||
            intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val serviceIntent = Intent(context, StepTrackerService::class.java)

            runCatching { context.startService(serviceIntent) }
                .onFailure { it.printStackTrace() }
                .onSuccess {
                    // Because onSuccess is inline, this return leaves onReceive itself. On API 26
                    // and above a successful plain start ends here, while a failure falls through
                    // to the foreground start below. Below API 26 the next block does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return
                }

            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, serviceIntent)
                }
            }.onFailure { it.printStackTrace() }
        }
    }
}
