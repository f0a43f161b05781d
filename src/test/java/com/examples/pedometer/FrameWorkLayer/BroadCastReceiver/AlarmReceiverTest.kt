package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The daily reminder the home screen schedules. */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.start()
    }

    @Test
    fun homeScreenSchedulesTheNineOClockReminderOnItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TinyDB(app).putString("NAME", "alarmwalker")
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(21 to 0, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(NotificationManager::class.java)
        val note = shadowOf(manager).allNotifications.single { it.channelId == "alarm_channel" }
        assertEquals("Keep Going !alarmwalker", note.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Alarm Channel", manager.getNotificationChannel("alarm_channel").name)
    }
}
