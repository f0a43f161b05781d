/*
 * Restarts the step tracking service after the device finishes booting. Every other broadcast is
 * ignored, and so is a null intent.
 */
package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("BootReceiver", "Device rebooted, starting service...")

            val serviceIntent = Intent(context, StepTrackerService::class.java)

            // Attempt direct start first
            val started = runCatching {
                context.startService(serviceIntent)
            }.onFailure {
                it.printStackTrace()
            }.isSuccess

            // Fallback: foreground start on API 26+ if the direct start failed
            runCatching {
                // This is used only after a failed plain start, and only on API 26 and above,
                // where startForegroundService exists.
                if (!started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, serviceIntent)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
