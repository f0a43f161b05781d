package com.examples.pedometer.PresentationLayer.Activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * NotificationChannel exists only from API 26, so callers must stay behind this guard.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal object MainActivityApiModelOutline0 {
    /**
     * High importance lets alarm notifications make sound and appear as heads-up.
     */
    inline fun createAlarmNotificationChannel(): NotificationChannel = NotificationChannel("alarm_channel", "Alarm Notification", NotificationManager.IMPORTANCE_HIGH)
}
