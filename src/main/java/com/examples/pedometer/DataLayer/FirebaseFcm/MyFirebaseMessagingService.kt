/*
 * Turns incoming FCM data messages about step challenges into custom-layout notifications, and
 * stores the device's refreshed FCM token in TinyDB. onMessageReceived builds a "Challenge ID:"
 * string from the challenge_id field and then takes one of two paths. When that field is exactly
 * "received", it posts a one-button notification that opens MainActivity, at most one per second.
 * Otherwise it posts an invitation whose button broadcasts to NotificationActionReceiver and whose
 * body opens MainActivity. Both paths check the Android 13 notification permission, create a
 * channel on Android 8 and later, and key their PendingIntents by a notification id derived from
 * milliseconds.
 */
package com.examples.pedometer.DataLayer.FirebaseFcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.NotificationActionReceiver
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFirebaseMessagingService: Hilt_MyFirebaseMessagingService() {
    /**
     * Time of the last notification posted by the "received" path, in epoch milliseconds; it lives
     * on this service object only, so the one-second window starts over if the object is
     * recreated.
     */
    private var lastNotificationTime: Long = 0L
    /**
     * Lazy so TinyDB is first built inside a callback, after the service's context has been
     * attached; building it during construction would hand it an unattached context.
     */
    private val tinyDB: TinyDB by lazy { TinyDB(this) }
    /**
     * Holds "Challenge ID: " followed by the challenge_id value of the latest data message, and is
     * overwritten by each one.
     */
    var messageBody: String? = null
    /**
     * Added to the timestamp on the invitation path so two messages in the same millisecond still
     * get different ids; it only grows for the life of this service object.
     */
    private var notificationCounter = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title: String
        val body: String
        val fcmtoken: String
        val challangesId: String

        // Check if the message contains a data payload
        if (remoteMessage.data.isNotEmpty()) {
            // Missing fields fall back to defaults instead of aborting: challenge id "0", an empty
            // sender token, and "Notification" for both title and body.
            challangesId = remoteMessage.data["challenge_id"] ?: "0"
            fcmtoken = remoteMessage.data["fcm_sender"] ?: ""
            title = remoteMessage.data["title"] ?: "Notification"
            body = remoteMessage.data["body"] ?: "Notification"
            val timestamp: String? = remoteMessage.data["timestamp"]

            messageBody = "Challenge ID: " + challangesId
            // Strips the prefix added just above, so this is true only when challenge_id itself is
            // "received"; for example "Challenge ID: 42" gives "42" and selects the invitation
            // path.
            var isReceived = messageBody!!.removePrefix("Challenge ID:").trim().toString() == "received"
            if (isReceived){
                Log.d("FCM1111", "Message received from: just chill beta ")
                messageBody = messageBody!!
                // Drops a "received" message that arrives within 1000 ms of the previous one; e.g.
                // last at 10000 and now 10600 gives 600, so it returns without notifying.
                val currentTime =
                    System.currentTimeMillis() // Get the current timestamp in milliseconds

                // Check if the notification was recently sent
                if (currentTime - lastNotificationTime < 1000L) { // 1 second
                    Log.d("Notification", "Skipping duplicate notification")
                    return
                }

                // Update the timestamp
                lastNotificationTime = currentTime


                // toInt keeps only the low 32 bits of the milliseconds, so the id may be negative.
                // It is also the PendingIntent request code, which keeps each notification's
                // intent separate, since extras alone do not make PendingIntents distinct.
                val notificationId =
                    System.currentTimeMillis().toInt() // Unique ID for each notification
                Log.d("FCM1111", "Message data payload: $title")
                Log.d("FCM1111", "Message data payload: $messageBody")

                // Check for POST_NOTIFICATIONS permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13, posting needs the runtime POST_NOTIFICATIONS grant. Because
                    // lastNotificationTime is already updated, a message dropped here still starts
                    // the one-second window.
                    if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        Log.e(
                            "NotificationPermission",
                            "POST_NOTIFICATIONS permission is not granted!"
                        )
                        return
                    }
                }

                // Channels are required from Android 8. Creating a channel whose id already exists
                // keeps that channel's importance, so IMPORTANCE_HIGH takes effect only on first
                // creation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelName = when (messageBody) {
                        "received" -> "Received Notifications"
                        else -> "Default Channel"
                    }
                    val channel = NotificationChannel(
                        "fcm_default_channel_received",
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

//Remove challanges tex "Challenge ID:" then trim spaces
                var challangesIdorg = messageBody!!.removePrefix("Challenge ID:").trim().toString()

                // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK makes
                // MainActivity the root of a fresh task; these extra keys are what the opened
                // screen receives.
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK  // Clears the back stack
                    putExtra("invitername", title)
                    putExtra("name", tinyDB.getString(("NAME")))
                    putExtra("challengesId", challangesIdorg)
                }


                // FLAG_IMMUTABLE is required on Android 12 and later; FLAG_UPDATE_CURRENT matters
                // only if a PendingIntent with the same request code already exists.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // On this path the layout's yes_button and the notification body fire the same
                // activity PendingIntent.
                val customView = RemoteViews(packageName, R.layout.custom_notification_received)
                customView.setTextViewText(R.id.title, title)
                customView.setTextViewText(R.id.message, body)
                customView.setOnClickPendingIntent(R.id.yes_button, pendingIntent)

                // DecoratedCustomViewStyle keeps the system icon and header around the custom
                // content; the channel id must equal the one created above, or Android 8 and later
                // will not show the notification.
                val notificationBuilder =
                    NotificationCompat.Builder(this,"fcm_default_channel_received")
                        .setSmallIcon(R.drawable.notification_icon)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(customView)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                val notificationManagerCompat = NotificationManagerCompat.from(this)
                notificationManagerCompat.notify(
                    notificationId,
                    notificationBuilder.build()
                )
            }

            else{
                messageBody = messageBody!!
                val currentTime =
                    System.currentTimeMillis() + notificationCounter // Add counter for uniqueness

                // Example: at time 5000 with counter 3, the id is 5003. The counter is incremented
                // before the permission check, so it advances even when nothing is posted.
                val notificationId = currentTime.toInt()
                notificationCounter++ // Increment the counter for the next notification

                Log.d("FCM1111", "Message data payload: $notificationId")
                Log.d("FCM1111", "Message data payload: $messageBody")
                Log.d("FCM1111", "Message data payload: $fcmtoken")

                // Check for POST_NOTIFICATIONS permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        Log.e(
                            "NotificationPermission",
                            "POST_NOTIFICATIONS permission is not granted!"
                        )
                        return
                    }
                }

                // This channel id differs from the one on the "received" path, so users can
                // configure the two kinds of notification separately in system settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelName = when (messageBody) {
                        "received" -> "Received Notifications"
                        else -> "Default Channel"
                    }
                    val channel = NotificationChannel(
                        "fcm_default_channel",
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                // Tapping the body opens MainActivity with the title, the prefixed messageBody and
                // the sender token, not the bare challenge id.
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK  // Clears the back stack
                    putExtra("invitername", title)
                    putExtra("name", tinyDB.getString(("NAME")))
                    putExtra("messageBody", messageBody)
                    putExtra("fcmtoken", fcmtoken)
                }


                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Accept joins the challenge from the notification and tells the inviter
                val acceptIntent = Intent(this, NotificationActionReceiver::class.java).apply {
                    // Unlike the activity intent, the receiver gets the unprefixed challenge_id
                    // and the id of the notification being posted, along with the sender token.
                    putExtra("invitername", title)
                    putExtra("challengesId", challangesId)
                    putExtra("notificationId", notificationId)
                    putExtra("fcmtoken", fcmtoken)
                }
                // Reusing notificationId as the request code does not collide with the activity
                // PendingIntent, because activity and broadcast PendingIntents are matched
                // separately.
                val acceptPendingIntent = PendingIntent.getBroadcast(
                    this,
                    notificationId,
                    acceptIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Here yes_button sends the broadcast, while the notification body opens the
                // activity.
                val customView = RemoteViews(packageName, R.layout.custom_notification)
                customView.setTextViewText(R.id.title, title)
                customView.setTextViewText(R.id.message, body)
                customView.setOnClickPendingIntent(R.id.yes_button, acceptPendingIntent)

                val notificationBuilder =
                    NotificationCompat.Builder(this, "fcm_default_channel")
                        .setSmallIcon(R.drawable.notification_icon)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(customView)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                // Use a unique notification ID for each notification
                val notificationManagerCompat = NotificationManagerCompat.from(this)
                notificationManagerCompat.notify(notificationId, notificationBuilder.build())
            }

        }
    }

    /**
     * FCM calls this when the registration token is issued or rotated; the token is stored under
     * the key fcmToken for later reads.
     */
    override fun onNewToken(token: String) {
        Log.d("FCM", "Token generated: $token")
        // The invite code sends this as the sender's token
        tinyDB.putString("fcmToken", token)
    }
}
