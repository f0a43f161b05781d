/*
 * Turns an alarm broadcast into a single encouraging notification that greets the user by the name
 * stored under NAME in the default shared preferences. On Android 13 and above nothing is posted
 * unless the notification permission has been granted. Below that version the permission check is
 * skipped.
 */
package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("AlarmReceiver", "Alarm triggered!")
      var  preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Show the notification
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

            // A missing name falls back to an empty string, so the title then ends at the
            // exclamation mark.
            val NAME = preferences.getString("NAME", "")

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            // Ensure channel is created for Android O and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a duplicate, so
                // repeating this on each alarm only registers the same channel again.
                val channel = NotificationChannel(
                    "alarm_channel",
                    "Alarm Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager?.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(context, "alarm_channel")
                .setSmallIcon(R.drawable.notifcation)
                .setContentTitle("Keep Going !$NAME")
                .setContentText("Keep it up and reach your goal!")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

            // Because the id is fixed at 1, each alarm replaces the earlier notification instead
            // of stacking a new one. If the system service cast gave null, nothing is posted.
            notificationManager?.notify(1, builder.build())

        }
    }
}
