/*
 * Builds StepTrackerService with a fake step-counter sensor and feeds it cumulative counter
 * readings. feed sends the readings, then polls until both the shared view model's total and the
 * repository's only row for the hour show the expected count. The first test checks that row's
 * date, hour, calories and miles, and the count shown in the foreground notification. The second
 * test destroys the service, takes the start it issued, and checks that a new instance keeps
 * adding to the same hour row.
 */
package com.examples.pedometer.FrameWorkLayer.Service

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** Step counting through the running service, as the app's DI builds it. */
@RunWith(RobolectricTestRunner::class)
class StepTrackerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)

    /**
     * Each test needs a default step counter for the service to listen to; the stored weight and
     * height are set here so the expected calories and miles below hold.
     */
    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        TinyDB(app).putInt("WEIGHT", 70)
        TinyDB(app).putInt("HEIGHT", 165)
    }

    private fun feed(service: StepTrackerService, hourSteps: Int, vararg counts: Int) {
        counts.forEach {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                .setValues(floatArrayOf(it.toFloat())).setTimestamp(System.nanoTime()).build())
        }
        // Polls up to 500 times at 10 ms and returns silently on timeout; the assertions after it
        // then report the mismatch.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (service.shareableViewModel.TotalStep.value?.totalStep == hourSteps &&
                service.repository.allNotes.singleOrNull()?.totalStep == hourSteps) return
            Thread.sleep(10)
        }
    }

    @Test
    fun sensorEventsWriteTheHourRowTotalStepAndNotification() {
        val service = Robolectric.buildService(StepTrackerService::class.java).create().get()
        // The first reading is the baseline
        feed(service, 10, 100, 101, 105, 110)

        // Readings of 100, 101, 105 and 110 give 110 - 100 = 10 steps.
        val row = service.repository.allNotes.single()
        assertEquals(Currentdate() to getCurrentFormattedHourUsingCalendar(), row.dateValue to row.currentHours)
        assertEquals(10, row.totalStep)
        // For 10 steps with weight 70 and height 165, the row holds 0.3735 kcal and 0.0068475 in
        // Miles.
        assertEquals(0.3735, row.Kcals, 1e-4)
        assertEquals(0.0068475, row.Miles, 1e-9)
        assertEquals(10, service.shareableViewModel.TotalStep.value!!.totalStep)

        // Advances the clock so the notification's periodic refresh runs and shows the current
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val views = shadowOf(service).lastForegroundNotification.bigContentView
        val shown = views.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.steps).text
        assertEquals("10", shown.toString())
    }

    @Test
    fun restartReceiverRestartsTheServiceWhichGoesOnWithTheHour() {
        val first = Robolectric.buildService(StepTrackerService::class.java).create()
        first.get().repository.dao.insertNote(
            DailEntity(0, 50, Currentdate(), 0.0, 0.0, 0L, 0, 0, getCurrentFormattedHourUsingCalendar()))
        // A baseline of 100 followed by 105 adds 5, so the row reaches 55.
        feed(first.get(), 55, 100, 101, 105)
        // The notification refreshes every 300 ms; its step observer ends with the service
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        first.destroy()
        // Destroying the service must remove its observer from the shared total.
        assertFalse(first.get().shareableViewModel.TotalStep.hasObservers())

        // The service start recorded after destroy is the restart; the new instance is built from
        // that same intent.
        val restart = shadowOf(app).nextStartedService
        assertEquals(StepTrackerService::class.java.name, restart.component!!.className)
        val second = Robolectric.buildService(StepTrackerService::class.java, restart).create().get()
        // The new instance takes 200 as a fresh baseline and adds 2 to the existing row, so 55 + 2
        // = 57, still in one row.
        feed(second, 57, 200, 201, 202)
        assertEquals(57, second.repository.allNotes.single().totalStep)
    }
}
