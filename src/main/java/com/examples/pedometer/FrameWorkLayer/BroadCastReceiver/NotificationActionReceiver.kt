/*
 * Handles an invitation broadcast. It reads the inviter's name, the challenge id and an FCM token
 * from the intent, saves the name and id to TinyDB, and asks the injected view model to record the
 * invite. It then watches the view model's invite result with a lifelong observer. On the first
 * unhandled result it sends a push to the inviter's token saying the current user accepted, and
 * then the observer unregisters itself.
 */
package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel.invitechallangesDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Data
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Notification
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.Wrapper.Event
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Result

@AndroidEntryPoint
class NotificationActionReceiver : Hilt_NotificationActionReceiver() {

    @Inject
    lateinit var viewModel: NetworkDataViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt parent injects viewModel during this call, so it must run before
        // viewModel is used.
        super.onReceive(context, intent)
        // If either argument is null, the broadcast is dropped without any log.
        if (context != null && intent != null) {

            val sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val gson = Gson()
            val db = TinyDB(context)

            val invitername = intent.getStringExtra("invitername") ?: ""
            val challengesId = intent.getStringExtra("challengesId") ?: ""
            val notificationId = intent.getIntExtra("notificationId", -1)
            val fcmtoken = intent.getStringExtra("fcmtoken") ?: ""
            Log.d("Broadcast", "onReceive: invitername=$invitername")
            Log.d("Broadcast", "onReceive: challengesId=$challengesId")
            Log.d("Broadcast", "onReceive: challengesId=$fcmtoken")

            // Missing extras are stored as empty strings, which overwrites any earlier values.
            db.putString("invitername", invitername)
            db.putString("challengesId", challengesId)



            // Determine if the app is in the background or foreground
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses

            var isInBackground = true
            if (appProcesses != null) {
                val packageName = context.packageName
                // Only the first process named after the package is checked. The app counts as
                // foreground only when that process's importance is exactly IMPORTANCE_FOREGROUND,
                // and a null process list leaves the app marked as background.
                for (appProcess in appProcesses) {
                    if (appProcess.processName == packageName) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            isInBackground = false
                        }
                        break
                    }
                }
            }

            // Both branches make the same call, so this check only changes which line is logged.
            if (isInBackground) {
                Log.d("AppStatus", "App is in background")
                sendNotification(invitername,challengesId,db,fcmtoken)
            } else {
                Log.d("AppStatus", "App is in foreground")
                sendNotification(invitername,challengesId,db,fcmtoken)

            }


            }
        }
    fun sendNotification(invitername : String, challengesId : String, db : TinyDB, fcmtoken : String) {
            val name = db.getString("NAME")

            // Convert the challengesId string to an integer, if possible
            val challengesIdInt = challengesId.toIntOrNull()
            if (challengesIdInt != null) {
                // Prepare the inviteChallengesDataModel
                val inviteChallengesDataModel = invitechallangesDataModel(
                    invitername,
                    name,
                    challengesIdInt
                )

                viewModel.inviteChallenges(inviteChallengesDataModel)

                // Once the invite succeeds, notify the inviter's device; the observer then goes, so
                // a later accept's result is left to that accept's observer
                val inviteObserver = object : Observer<Event<*>> {
                    override fun onChanged(event: Event<*>) {
                    // Marking the event handled means any other observer of the same event gets
                    // null, and this observer ignores events that were already handled.
                    val content = if (event.hasBeenHandled) {
                        null
                    } else {
                        event.hasBeenHandled = true
                        event.content
                    }
                    (content as Result<*>?)?.let {
                        viewModel.inviteChallengesResult.removeObserver(this)
                        val senderNotification = Notification(name,"$name Accept your Challenges")
                        val receivedData = Data("received")
                        val fcmtokens = arrayOf(fcmtoken)
                        val fcmNotifModel = fcmNotfiModel(
                            tokens = arrayListOf(*fcmtokens),
                            notification =  senderNotification,
                            data = receivedData
                        )

                        viewModel.sendNotification(fcmNotifModel)
                        Log.d("dataname", "inviteObserver: $invitername")
                        Log.d("dataname", "inviteObserver: $name")
                        Log.d("dataname", "inviteObserver: ${fcmtokens[0]}")
                    }
                }}

                // A receiver has no lifecycle owner, so the observer is registered forever and is
                // released only by its own removeObserver call.
                viewModel.inviteChallengesResult.observeForever(inviteObserver)

            } else {
                // Handle the case where challengesId is not a valid integer
                Log.e("sendNotification", "Invalid challengesId: $challengesId")
            }
        }

}
