package com.examples.pedometer.PresentationLayer.Activity

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal object MainActivityApiModelOutline1 {
    @RequiresApi(Build.VERSION_CODES.O)
    inline fun NotificationChannel.setAlarmChannelDescription() {
        description = "Channel for alarm notifications"
    }
}
