/*
 * Delivers push data to MyFirebaseMessagingService under Robolectric with a paused main looper,
 * then checks what the user would see and tap. deliver builds a RemoteMessage from key/value
 * pairs, hands it to a newly created service and returns the single notification posted. layout
 * inflates that notification's custom view so its buttons can be clicked, and texts reads its
 * labels in layout order. The backend is started once for the class. The accept path is confirmed
 * by polling the push outbox and the guest's challenge list through the ChallengeWorld helpers.
 */
package com.examples.pedometer.DataLayer.FirebaseFcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.challenge
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.challenges
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.day
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.pushes
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.user
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.waitFor
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.TestBackend
import com.google.firebase.messaging.RemoteMessage
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Job 31: push messages become notifications; the invite's Accept joins the challenge. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyFirebaseMessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Delivers a message with this data, as the push service does, and returns the one notification shown. */
    private fun deliver(vararg data: Pair<String, String>): Notification {
        // Granted before each delivery so the service can post on API levels where notifications
        // need this runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val message = RemoteMessage.Builder("app@push")
        data.forEach { (key, value) -> message.addData(key, value) }
        // create() runs the service's onCreate first, so onMessageReceived is called on a set-up
        // instance.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message.build())
        // single() fails on zero or several notifications, so each test that uses deliver must
        // post exactly one.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun layout(notification: Notification): View {
        val parent = FrameLayout(app)
        // The inflated view is added to a parent so findViewById and performClick act on a real
        // view hierarchy.
        return notification.contentView.apply(app, parent).also { parent.addView(it) }
    }

    /**
     * Walks depth-first in child order; buttons are TextViews too, so an invite yields the title,
     * then the body, then Accept.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun inviteShowsItsNotificationAndAcceptJoinsTheChallenge() {
        val (host, guest) = user("push-host") to user("push-guest")
        val id = challenge(host, "Push duel", day(0), day(4))
        // The stored NAME is the user the Accept joins as, since challenges(guest) below finds the
        // challenge under that name.
        TinyDB(app).putString("NAME", guest)
        val notification = deliver("challenge_id" to "$id", "fcm_sender" to "token-$host", "username" to guest,
            "title" to host, "body" to "$host sent a request for challenges")
        assertEquals("fcm_default_channel", notification.channelId)
        val views = layout(notification)
        assertEquals(listOf(host, "$host sent a request for challenges", "Accept"), texts(views))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        assertEquals(host, open.getStringExtra("invitername"))
        assertEquals("token-$host", open.getStringExtra("fcmtoken"))

        views.findViewById<View>(R.id.yes_button).performClick()
        // The join and the reply push run in the background, so the outbox is polled until a push
        // to the host's token appears.
        waitFor("the accepted push") { pushes().any { it.getAsJsonArray("tokens")[0].asString == "token-$host" } }
        val accepted = pushes().last { it.getAsJsonArray("tokens")[0].asString == "token-$host" }
        // The reply carries the literal received as its challenge_id, the value the last test
        // delivers as an accepted message.
        assertEquals("received", accepted.getAsJsonObject("data")["challenge_id"].asString)
        assertEquals(listOf(id), challenges(guest).map { it.id })
    }

    @Test
    fun acceptingTwoInvitesTellsEachInviterOnce() {
        val hosts = listOf(user("note-first"), user("note-second"))
        TinyDB(app).putString("NAME", user("note-guest"))
        // Granted once here because deliver's single() would reject the second notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        hosts.forEach { host ->
            val id = challenge(host, "Note duel", day(0), day(4))
            service.onMessageReceived(RemoteMessage.Builder("app@push").addData("challenge_id", "$id")
                .addData("fcm_sender", "token-$host").addData("title", host).build())
        }
        // Counts pushes whose first token is the host's; it is used both to wait and to check that
        // no host gets a second push.
        val accepted = { host: String -> pushes().count { it.getAsJsonArray("tokens")[0].asString == "token-$host" } }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach { notification ->
            val host = texts(layout(notification)).first()
            layout(notification).findViewById<View>(R.id.yes_button).performClick()
            waitFor("$host's accepted push") { accepted(host) > 0 }
        }
        assertEquals(listOf(1, 1), hosts.map(accepted))
    }

    @Test
    fun acceptedMessageShowsTheReceivedNotification() {
        // A challenge_id of received marks the inviter's side of an accepted invite: it goes to a
        // separate channel and shows Open instead of Accept.
        val notification = deliver("challenge_id" to "received", "title" to "ben", "body" to "ben Accept your Challenges")
        assertEquals("fcm_default_channel_received", notification.channelId)
        assertEquals(listOf("ben", "ben Accept your Challenges", "Open"), texts(layout(notification)))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
