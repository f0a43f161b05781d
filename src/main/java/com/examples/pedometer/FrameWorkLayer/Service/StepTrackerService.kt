/*
 * Counts steps in a foreground service. The hardware step counter's cumulative reading becomes a
 * running total for the current hour. That total is posted to a shared view model and written to a
 * database row keyed by date and hour. onCreate reads the stored weight and height, registers the
 * sensor listener and a date-change receiver, and starts a 300 ms handler loop that rebuilds the
 * foreground notification. Each sensor event runs on an IO dispatcher limited to one task at a
 * time: it moves initialCount and totalStep, derives calories, distance and time, and then updates
 * or inserts the row. The notification's observer redraws the custom layout from the day's stored
 * totals. onDestroy and onTaskRemoved broadcast a restart action to ServiceRestartReceiver.
 */
package com.examples.pedometer.FrameWorkLayer.Service

import android.Manifest
import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel
import com.examples.pedometer.DomainLayer.DataModel.Week
import com.examples.pedometer.DomainLayer.DataModel.stepdata
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.DateChangeReceiver
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.ServiceRestartReceiver
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.iab.omid.library.vungle.processor.DbRepository
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_StepTrackerService, whose onCreate injects repository and
 * shareableViewModel, so both are usable only after super.onCreate() returns; the class also
 * receives step-counter events as a SensorEventListener.
 */
@AndroidEntryPoint(Service::class)
class StepTrackerService : Hilt_StepTrackerService(), SensorEventListener {

    // ==================== Hilt Injected Dependencies ====================
    @Inject
    lateinit var repository: DbRepository

    /**
     * Its TotalStep LiveData carries each computed stepdata from the sensor path to the
     * notification observer.
     */
    @Inject
    lateinit var shareableViewModel: ShareableViewModel

    // ==================== Core Service Components ====================
    private var sensorManager: SensorManager? = null
    /**
     * Created in onCreate on the calling thread's looper and used only to run dateChangeRunnable.
     */
    private lateinit var handler: Handler
    /**
     * Holds WEIGHT, HEIGHT and the boolean under the key "false", which pauses counting in
     * onSensorChanged when true.
     */
    private var tinyDB: TinyDB? = null
    private var notification: Notification? = null

    // ==================== Step Counting Data ====================
    private var initialCount = 0  // Baseline step count when service starts
    /**
     * When a row for this hour exists, the first event loads the stored value; later events add
     * sensor deltas. saveNewNote zeroes it whenever it inserts a row.
     */
    private var totalStep: Int = 0  // Current session's step count
    /**
     * Written only by the notification observer after a successful notify; it is the reference
     * point for that observer's 300 ms throttle.
     */
    private var lastUpdateTime: Long = 0  // Last time stats were updated
    /**
     * Only touched in onCreate, where stepPerDay is asserted non-null.
     */
    private val myWeek = Week(0)  // Weekly data container
    /**
     * Overwritten in onCreate by TinyDB's WEIGHT value and used in the calories-per-mile formula.
     */
    private var weight = 70  // User's weight in KG (default)
    /**
     * Overwritten in onCreate by TinyDB's HEIGHT value; height × 0.415 gives the stride in
     * centimetres.
     */
    private var height = 165  // User's height in CM (default)
    /**
     * Re-read from TinyDB on every sensor event, so a pause written elsewhere takes effect on the
     * next event.
     */
    private var isActionEnabled: Boolean = false  // Service state flag

    // ==================== Notification Components ====================
    private val mNotificationId = 123
    /**
     * Replaced on each generateForegroundNotification call and on each observer redraw; the
     * builder and the posted notification both reference it.
     */
    @SuppressLint("StaticFieldLeak")
    private var remoteViews: RemoteViews? = null
    /**
     * Assigned only in generateForegroundNotification; onCreate builds its first notification with
     * a local variable of the same name.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    /**
     * onCreate and generateForegroundNotification both create their channel under this id, and
     * every notification here is posted to it.
     */
    private val channelId = "service_channel"

    // ==================== Sensor Components ====================
    private var stepCounterSensor: Sensor? = null
    /**
     * Multiplies weight in pounds to give kcal per mile: 70 kg is 154 lb, and 154 × 0.57 ≈ 87.8
     * kcal per mile.
     */
    private val walkingFactor = 0.57  // Calorie factor for walking
    // One event at a time, in arrival order, so events never race over the baseline and the rows
    private val sensorDispatcher = Dispatchers.IO.limitedParallelism(1)

    // ==================== Constants ====================
    private val MAX_REASONABLE_STEP_CHANGE = 100  // Max acceptable step count anomaly
    /**
     * Registered for ACTION_DATE_CHANGED in onCreate and unregistered in onDestroy.
     */
    private val dateChangeReceiver = DateChangeReceiver()

    // ==================== Utility Variables ====================
    private var isRunning = false
    /**
     * Reassigned on each runnable tick to a copy of the time at that tick.
     */
    private var calendar = Calendar.getInstance()

    // Set once the stored step total of the current hour has been loaded; a recreated service
    // loads it again.
    private var totalStepsForFirstTime = false

    // The notification's step observer, added on the first refresh and removed in onDestroy.
    private var totalStepObserver: Observer<stepdata>? = null

    /**
     * mNotificationManager is assigned in onCreate, and generateForegroundNotification
     * dereferences it with !!, so onCreate must run before that method.
     */
    companion object {
        // Companion fields are shared by every instance in the process.
        private var mNotificationManager: NotificationManager? = null
    }

    /**
     * Reposts itself every 300 ms on handler until onDestroy removes it. Each tick rebuilds the
     * foreground notification, but only while fine location permission is granted.
     */
    private val dateChangeRunnable = object : Runnable {
        override fun run() {
            if (!isRunning) {
                isRunning = true
                val currentCalendar = Calendar.getInstance()

                // Check permissions before creating notification
                if (ContextCompat.checkSelfPermission(this@StepTrackerService,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) {

                    generateForegroundNotification()
                }

                calendar = currentCalendar.clone() as Calendar
                isRunning = false
            }

            // The repost happens whether or not the permission is held, so the loop keeps checking
            // until onDestroy.
            handler.postDelayed(this, 300)  // Run every 300ms
        }
    }

    // ==================== Service Lifecycle Methods ====================
    @SuppressLint("RemoteViewLayout")
    override fun onCreate() {
        // Must come first: it performs Hilt injection, and everything below may reach repository
        // or shareableViewModel.
        super.onCreate()
        // Kept in the companion, where generateForegroundNotification and the observer read it.
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // ==================== Foreground Service Check ====================
        // Start the foreground service only when the permission is granted
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Create notification channel for Android 8.0+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "General"
                // generateForegroundNotification later creates a channel with this same id at
                // IMPORTANCE_LOW.
                val importance = NotificationManager.IMPORTANCE_HIGH

                val mChannel = NotificationChannel(channelId, name, importance)
                mNotificationManager?.createNotificationChannel(mChannel)
            }

            // Build the notification
            val mBuilder =
                NotificationCompat.Builder(this, channelId).apply {
                    setContentTitle("Service Running")
                    setContentText(
                        "Your service is running in the background."
                    )
                    setSmallIcon(R.drawable.notification_icon)
                    setPriority(NotificationCompat.PRIORITY_LOW)
                }

            // A plain text notification that keeps the service in the foreground until the first
            // runnable tick, 300 ms later, replaces it with the custom layout under the same id.
            val notification = mBuilder.build()
            try {
                // Start foreground service
                startForeground(mNotificationId, notification)
                // On Android 12+ the notification is posted again through ServiceCompat with the
                // location foreground-service type; both calls use mNotificationId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ServiceCompat.startForeground(
                        this,
                        mNotificationId,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                }
            } catch (e: SecurityException) {
                Log.e("StepTrackerService", "SecurityException: ${e.message}")
                // stopSelf only requests the stop, so the rest of onCreate still runs and
                // registers the sensor, receiver and loop.
                stopSelf()
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    Log.e("StepTrackerService", "ForegroundServiceStartNotAllowedException: ${e.message}")
                } else {
                    Log.e("StepTrackerService", "Unexpected exception: ${e.message}")
                }
                stopSelf()
            }
        }

        // Initialize sensor manager and components
        sensorManager = applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager
        // Throws if the Week's stepPerDay is null; the value itself is not used.
        myWeek.stepPerDay!!

        // Get stored user data
        tinyDB = TinyDB(this)
        // These reads replace the 70 and 165 defaults, and the calorie and distance formulas use
        // the results directly.
        weight = tinyDB!!.getInt("WEIGHT")
        height = tinyDB!!.getInt("HEIGHT")
        android.util.Log.d("weight", "onCreate: $weight")
        android.util.Log.d("weight", "onCreate: $height")

        // Format the current date (result is not used)
        val currentTime = System.currentTimeMillis()
        val currentDate = Date(currentTime)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        dateFormat.format(currentDate)

        // Setup handler and receivers
        handler = Handler(Looper.myLooper()!!)
        val dateChangeFilter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        registerReceiver(dateChangeReceiver, dateChangeFilter)
        // The first tick, 300 ms from now, swaps in the custom-layout notification.
        handler.postDelayed(dateChangeRunnable, 300)  // Start date check loop

        // Initialize step counter sensor
        stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Without a step counter the service keeps running but gets no events, so no rows are
        // written.
        if (stepCounterSensor == null) {
            Toast.makeText(
                applicationContext,
                "No step counter sensor detected on this device",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Registered with SENSOR_DELAY_UI here; a resume through onStartCommand registers with
            // SENSOR_DELAY_NORMAL.
            sensorManager?.registerListener(
                this,
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    /**
     * Undoes onCreate's registrations and the notification observer. It clears the pause flag so
     * counting is active on the next start, then broadcasts the restart action.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up receivers and save service state
        unregisterReceiver(dateChangeReceiver)
        sensorManager?.unregisterListener(this)
        // Stops the 300 ms loop; otherwise the runnable would keep rebuilding notifications for a
        // destroyed service.
        handler.removeCallbacks(dateChangeRunnable)
        totalStepObserver?.let { shareableViewModel.TotalStep.removeObserver(it) }
        tinyDB?.putBoolean("false", false)
        sendBroadcast(Intent(this, ServiceRestartReceiver::class.java).setAction("com.example.RESTART_SERVICE"))
    }

    /**
     * Each call spawns a fresh scope, but sensorDispatcher runs one block at a time, so
     * initialCount, totalStep and the hour's row are only changed by one event at a time.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Each sensor event launches its own coroutine on sensorDispatcher, so the repository and
        // database calls below run off the main thread.
        CoroutineScope(sensorDispatcher).launch {
            // If the hour string can't be produced, the event is dropped without touching any
            // counts.
            val currentHour = try {
                getCurrentFormattedHourUsingCalendar()
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }

            try {
                // Null events and events from other sensor types are ignored.
                if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_STEP_COUNTER) {

                    // Initialize count on first sensor event
                    if (initialCount == 0) {
                        // An initialCount of 0 means there is no baseline yet, so this event's
                        // cumulative value becomes the baseline. For example, a reading of 5000
                        // sets it to 5000, and this event then adds a delta of 0.
                        initialCount = event.values?.get(0)?.toInt() ?: 0
                    }

                    isActionEnabled = tinyDB?.getBoolean("false") == true
                    android.util.Log.d(
                        "MainServiceLogs",
                        "onSensorChanged: isActionEnabled=$isActionEnabled"
                    )

                    // While paused, neither the counts nor the database change, so steps taken in
                    // that time fall into the next delta unless a resume resets the baseline.
                    if (!isActionEnabled) {
                        // Handle device-specific step counting
                        handleSensorChangeForSamsung(event, currentHour)

                        // Update database and UI
                        insertOrUpdateSensorData(currentHour)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves totalStep and initialCount for one event. On the manufacturer matched below, if the
     * hour already has a row, the first call loads the stored total and later calls add the
     * distance from the baseline; a jump above MAX_REASONABLE_STEP_CHANGE moves only the baseline.
     * Other devices do the same without the jump check, and with an empty table they take
     * totalStep as the distance from the session baseline. An hour with no row goes through
     * resetStepsForNewHour.
     */
    private fun handleSensorChangeForSamsung(event: SensorEvent, currentHour: String) {
        // Extract current step count
        val sensorValue = event.values?.get(0)?.toInt() ?: 0

        // The manufacturer comparison ignores case.
        if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
            android.util.Log.d("MainServiceLogs", "Samsung device detected")

            if (repository.checkIfRecordExists(Currentdate(), currentHour)) {
                // The first event in an hour whose row exists loads the stored total and leaves
                // the baseline where onSensorChanged set it, so the next event's delta counts from
                // there.
                if (!totalStepsForFirstTime) {
                    // Load initial step count from database
                    totalStep = repository.getTotalStepCountForNotSumDate(Currentdate(), currentHour)
                    android.util.Log.d("MainServiceLogs", "Samsung: Total steps from DB: $totalStep")
                    totalStepsForFirstTime = true
                } else {
                    // Handle Samsung-specific step counting anomalies
                    val stepDelta = sensorValue - initialCount
                    // For example, with a baseline of 5000, a reading of 5040 adds 40 steps. A
                    // reading of 5200 gives a delta of 200, which is over 100, so nothing is added
                    // and the baseline moves to 5200.
                    if (stepDelta > MAX_REASONABLE_STEP_CHANGE) {
                        android.util.Log.d("MainServiceLogs", "Samsung: Resetting step count due to abnormal increase")
                        initialCount = sensorValue
                    } else {
                        totalStep += stepDelta
                        initialCount = sensorValue
                    }
                }
            } else {
                resetStepsForNewHour(sensorValue)
            }
        } else {
            // Handle other device types
            if (repository.exitData()) {
                if (repository.checkIfRecordExists(Currentdate(), currentHour)) {
                    if (!totalStepsForFirstTime) {
                        totalStep = repository.getTotalStepCountForNotSumDate(Currentdate(), currentHour)
                        totalStepsForFirstTime = true
                    } else {
                        // There is no jump check on this path: a delta of any size, including a
                        // negative one, is added.
                        totalStep += sensorValue - initialCount
                        initialCount = sensorValue
                    }
                } else {
                    resetStepsForNewHour(sensorValue)
                }
            } else {
                // The baseline is not advanced here, so totalStep stays equal to reading minus
                // session baseline on each event while the table is empty.
                totalStep = sensorValue - initialCount
            }
        }
    }

    /**
     * The parameter is the current sensor reading and shadows the field; this.initialCount is the
     * baseline. The result is reading minus baseline, and the baseline is not advanced. For
     * example, a baseline of 5000 and a reading of 5030 give 30. A baseline of 0 is first set to
     * the reading, which gives 0.
     */
    fun resetStepsForNewHour(initialCount: Int) {
        if (this.initialCount == 0) {
            this.initialCount = initialCount
        }
        totalStep = initialCount - this.initialCount
        android.util.Log.d("currenthour", "resetStepsForNewHour: ${totalStep}")
        android.util.Log.d("currenthour", "resetStepsForNewHour: ${initialCount}")
    }

    /**
     * Derives the metrics from totalStep and the day's stored step total and posts them to
     * TotalStep. It then updates this hour's row, or inserts one when the hour or the whole table
     * has none.
     */
    private fun insertOrUpdateSensorData(currentHour: String) {
        // Calculate workout metrics
        val currentTime = System.currentTimeMillis()
        val dateSteps = repository.getTotalStepCountForDate(Currentdate())
        // Exercise minutes are the day's steps × 2.5 / 264. For example, 5280 steps give 13200 /
        // 264 = 50 minutes.
        val totalExerciseMinutes = ((dateSteps * 2.5) / 264).toInt()

        // For example, 10560 steps give 100 minutes, which is 1 hour and 40 minutes.
        val hours = totalExerciseMinutes / 60
        val mins = totalExerciseMinutes % 60
        // mins is already below 60, so seconds equals mins; it is passed on as the minute part.
        val seconds = mins % 60

        // Calculate calories and distance
        val caloriesBurnedPerMile = (weight * 2.2) * walkingFactor
        // The stride is height × 0.415 cm, and a mile is 160934.4 cm. For example, 165 cm gives a
        // 68.475 cm stride and about 2350 steps per mile.
        val stepsPerMile = 160934.4 / (height * 0.415)
        // For example, 70 kg and 165 cm give 87.78 / 2350.3 ≈ 0.0373 kcal per step, so 1000 steps
        // ≈ 37.3 kcal.
        val caloriesBurned = totalStep * (caloriesBurnedPerMile / stepsPerMile).toFloat()
        // Centimetres divided by 100000 gives kilometres. For example, 1000 steps × 68.475 cm =
        // 68475 cm, which is 0.68475.
        val totalDistance = (totalStep * (height * 0.415)) / 100000

        // Update shared ViewModel
        val stepData = stepdata(
            totalStep,
            caloriesBurned.toDouble(),
            totalDistance,
            seconds
        )
        // postValue is used because this runs on the IO dispatcher. LiveData delivers the value on
        // the main thread, and when posts come quickly only the latest may arrive.
        shareableViewModel.TotalStep.postValue(stepData)

        // Save to database
        if (repository.exitData()) {
            if (repository.checkIfRecordExists(Currentdate(), currentHour)) {
                val currentDate = Currentdate()
                // If the lookup throws, noteid is null and the update below targets noteId 0.
                val noteid = try {
                    repository.dao.getNoteByDateAndHour(
                        currentDate,
                        currentHour
                    )
                } catch (e: SQLiteException) {
                    Log.e("DatabaseError", "Error fetching note by date and hour: ${e.message}")
                    null
                }
                try {
                    repository.dao.updateNote(
                        totalStep,
                        caloriesBurned.toDouble(),
                        totalDistance,
                        seconds,
                        hours,
                        noteid?.noteId ?: 0
                    )
                } catch (e: SQLiteException) {
                    Log.e("DatabaseError", "Error updating note: ${e.message}")
                }
            } else {
                // No row exists for this hour yet, so saveNewNote zeroes totalStep and inserts a
                // fresh row.
                saveNewNote(
                    currentHour,
                    currentTime,
                    seconds,
                    hours,
                    caloriesBurned.toFloat(),
                    totalDistance
                )
            }
        } else {
            // The table is empty, so a first row is inserted for this hour.
            saveNewNote(
                currentHour,
                currentTime,
                seconds,
                hours,
                caloriesBurned.toFloat(),
                totalDistance
            )
        }
    }

    /**
     * mins is the minutes past the whole hours (the caller's seconds value), not a full count of
     * minutes.
     */
    fun saveNewNote(currentHour: String, currentTime: Long, mins: Int, hours: Int, caloriesBurned: Float, totalDistance: Double) {
        // The running total is zeroed before the insert. The new row is written with
        // totalStep 0, and counting for the new row starts from zero.
        totalStep = 0
        // Kcals and Miles carry the values computed from totalStep before it was zeroed, while the
        // row's totalStep is stored as 0.
        val note = DailEntity(
            noteId = 0,
            totalStep = 0,
            dateValue = Currentdate(),
            Kcals = caloriesBurned.toDouble(),
            Miles = totalDistance,
            Timestamp = currentTime,
            Totalmints = mins,
            Totalhour = hours,
            currentHours = currentHour
        )
        // If the insert fails, it is only logged; the next event finds no row for the hour and
        // tries inserting again.
        try {
            repository.dao.insertNote(note)
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error inserting note: ${e.message}")
        }
    }

    /**
     * Builds the custom-layout foreground notification from the day's stored totals and posts it
     * through startForeground under mNotificationId. On the first call it also attaches an
     * observer that redraws the layout whenever TotalStep changes. It is called on every 300 ms
     * tick and from onStartCommand when the notification is absent.
     */
    @SuppressLint("RemoteViewLayout")
    fun generateForegroundNotification() {
        // ==================== Notification Configuration ====================
        val notifyId = mNotificationId
        val intent = Intent(this, MainActivity::class.java)

        Log.d("TAG55555", "generateForegroundNotification: ${tinyDB?.getString("CategoryType")}")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; Android 12+ requires a
        // mutability flag such as FLAG_IMMUTABLE.
        val resultPendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Create Notification Channel for Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group and channel are created again on every call; this needs
            // mNotificationManager to be set in onCreate.
            val mChannel =
                NotificationChannel(channelId, "Service Notifications", NotificationManager.IMPORTANCE_LOW).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val chats = NotificationChannelGroup("chats_group", "Chats")
                        mNotificationManager!!.createNotificationChannelGroup(chats)
                        group = chats.id
                    }
                    enableLights(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        lockscreenVisibility = Notification.VISIBILITY_SECRET
                    }
                }
            mNotificationManager!!.createNotificationChannel(mChannel)
        }
        // A new RemoteViews on each call, so text and colour actions from earlier calls are not
        // carried over.
        remoteViews = RemoteViews(
            this.packageName,
            R.layout.notificationlyout
        )
        // The fields are filled only when the table has rows; otherwise the layout's own defaults
        // are shown.
        if (repository.exitData()) {
            if (repository.allNotes.isNotEmpty()) {
                val stepCount = repository.getTotalStepCountForDate(Currentdate())
                // Text colour follows the night-mode bits of the current configuration: white when
                // night mode is on, black otherwise.
                val currentNightMode =
                    this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    remoteViews!!.setTextColor(R.id.tvmiles, Color.WHITE)
                    remoteViews!!.setTextColor(R.id.tvkclasNOT, Color.WHITE)
                    remoteViews!!.setTextColor(R.id.tvtime, Color.WHITE)
                    remoteViews!!.setTextColor(R.id.steps, Color.WHITE)
                    remoteViews!!.setTextColor(R.id.stepsheading, Color.WHITE)
                } else {
                    remoteViews!!.setTextColor(R.id.tvmiles, Color.BLACK)
                    remoteViews!!.setTextColor(R.id.tvkclasNOT, Color.BLACK)
                    remoteViews!!.setTextColor(R.id.tvtime, Color.BLACK)
                    remoteViews!!.setTextColor(R.id.steps, Color.BLACK)
                    remoteViews!!.setTextColor(R.id.stepsheading, Color.BLACK)
                }

                val alldata=repository.getTotalsForDate(Currentdate())
                // Formatted with two decimals in the default locale; a null total leaves the
                // field's text null.
                val milesText = alldata?.totalMiles?.let { String.format("%.2f", it) }
                val kCalText = alldata?.totalKcals?.let { String.format("%.2f", it) }

                remoteViews!!.setTextViewText(R.id.tvmiles, milesText)
                remoteViews!!.setTextViewText(R.id.tvkclasNOT, kCalText)
                remoteViews!!.setTextViewText(
                    R.id.steps,
                    stepCount.toString()
                )
                if (alldata != null) {
                    remoteViews!!.setTextViewText(R.id.tvtime, alldata.totalmints.toString())
                }
            }
        }
        // The same remoteViews serves as both the collapsed and the expanded content.
        mBuilder = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(this@StepTrackerService.resources.getString(R.string.app_name) + " service is running")
            setTicker(this@StepTrackerService.resources.getString(R.string.app_name) + " service is running")
            setContentText("Touch to open")
            setSmallIcon(R.drawable.notifcation)
            setCustomContentView(remoteViews)
            setCustomBigContentView(remoteViews)
            setOngoing(true)
            priority = NotificationCompat.PRIORITY_MAX
            setWhen(0)
            setAutoCancel(true)
            setOnlyAlertOnce(false)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(resultPendingIntent)
            setOngoing(true)
            color = ContextCompat.getColor(this@StepTrackerService, R.color.purple_200)  // Set the color of the notification

        }
        notification = mBuilder!!.build()

        if (notification == null) {
            android.util.Log.e("StepTrackerService", "Notification is null, cannot start foreground service")
            stopSelf() // Stop the service if the notification is null
            return
        }

        // startForeground with the existing id replaces the notification already shown, so each
        // 300 ms tick swaps in the rebuilt one.
        try {
            // Start foreground service with the generated notification
            startForeground(notifyId, notification!!)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ServiceCompat.startForeground(
                    this,
                    notifyId,
                    notification!!,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            }

        } catch (e: SecurityException) {
            android.util.Log.e("StepTrackerService", "SecurityException: ${e.message}")
            stopSelf() // Stop the service if a SecurityException occurs
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                Log.e("StepTrackerService", "ForegroundServiceStartNotAllowedException: ${e.message}")
            } else {
                Log.e("StepTrackerService", "Unexpected exception: ${e.message}")
            }

            stopSelf() // Stop the service for unexpected exceptions
        }

        // Set up data observation and notification update, once for the service's lifetime
        val data = shareableViewModel.TotalStep
        // A null totalStepObserver means no observer has been added yet, so only one is attached
        // even though this method runs every 300 ms. observeForever needs no lifecycle owner, and
        // onDestroy removes the observer.
        if (totalStepObserver == null) data.observeForever(Observer<stepdata> { stepData ->
            if (stepData != null) {
                val currentTime = System.currentTimeMillis()
                // Throttle: if the last notify was at t = 1000 ms, a value at 1200 is skipped and
                // one at 1300 is shown.
                if (currentTime - lastUpdateTime >= 300) {
                    val alldata = repository.getTotalsForDate(Currentdate())
                    if (alldata != null) {
                        val milesText = String.format("%.2f", alldata.totalMiles)
                        val kCalText = String.format("%.2f", alldata.totalKcals)
                        @SuppressLint("SetTextI18n")
                        val totalExerciseMinutes = repository.getTotalStepCountForDate(Currentdate()).toString()

                        remoteViews = RemoteViews(
                            this.packageName,
                            R.layout.notificationlyout
                        )

                        val currentNightMode =
                            this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            remoteViews!!.setTextColor(R.id.tvmiles, Color.WHITE)
                            remoteViews!!.setTextColor(R.id.tvkclasNOT, Color.WHITE)
                            remoteViews!!.setTextColor(R.id.tvtime, Color.WHITE)
                            remoteViews!!.setTextColor(R.id.steps, Color.WHITE)
                            remoteViews!!.setTextColor(R.id.stepsheading, Color.WHITE)
                        } else {
                            remoteViews!!.setTextColor(R.id.tvmiles, Color.BLACK)
                            remoteViews!!.setTextColor(R.id.tvkclasNOT, Color.BLACK)
                            remoteViews!!.setTextColor(R.id.tvtime, Color.BLACK)
                            remoteViews!!.setTextColor(R.id.steps, Color.BLACK)
                            remoteViews!!.setTextColor(R.id.stepsheading, Color.BLACK)
                        }

                        remoteViews?.setTextViewText(R.id.tvmiles, milesText)
                        remoteViews?.setTextViewText(R.id.tvkclasNOT, kCalText)
                        remoteViews?.setTextViewText(R.id.tvtime, alldata.totalmints.toString())
                        remoteViews?.setTextViewText(R.id.steps, totalExerciseMinutes)

                        // The fresh layout is set on the already built notification, so notify
                        // shows it without rebuilding through mBuilder.
                        notification?.apply {
                            this.contentView = remoteViews
                        }
                        // The local copy lets the null check smart-cast the mutable field.
                        val notification = notification
                        if (notification != null) {
                            // notify with the foreground id updates the posted notification in
                            // place.
                            mNotificationManager?.notify(notifyId, notification)
                            lastUpdateTime = currentTime
                        }

                    } else {
                        android.util.Log.d("TAG11111", "alldata is null for the current date")
                    }
                }
            }
        }.also { totalStepObserver = it })
    }

    /**
     * Scans this app's active notifications for mNotificationId; onStartCommand uses the result to
     * decide whether to rebuild.
     */
    fun isNotificationRunning(): Boolean {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        for (notification in activeNotifications) {
            if (notification.id == mNotificationId) {
                return true
            }
        }
        return false
    }

    /**
     * With permission granted, it makes sure the notification is posted and then handles the pause
     * and resume actions; any other action only refreshes the notification check.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Check if the necessary permissions (e.g., location permission) are granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Log the status of the foreground notification
            android.util.Log.d("MainServiceLogs", "onStartCommand: ${isNotificationRunning()}")

            // If the foreground notification is not running, generate it
            if (!isNotificationRunning()) {
                generateForegroundNotification()  // This method handles the creation of the foreground notification
            }

            // Handle specific actions passed via the intent
            if (intent?.action == "pause_sensor_acquisition") {
                // Unregister the sensor listener when pausing sensor data acquisition
                sensorManager?.unregisterListener(this, stepCounterSensor)
            } else if (intent?.action == "resume_sensor_acquisition") {
                // Reset the initial count and re-register the sensor listener when resuming
                initialCount = 0
                // With initialCount at 0, the next event takes a new baseline, so steps taken
                // while paused are not added to the hour.
                sensorManager?.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }

            // Return START_STICKY to ensure the service restarts if killed by the system
            return START_STICKY
        } else {
            // If permissions are not granted, stop the service to avoid errors
            stopSelf()
            return START_STICKY
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Send a broadcast to restart the service if it's removed from the recent apps list
        sendBroadcast(Intent(this, ServiceRestartReceiver::class.java).setAction("com.example.RESTART_SERVICE"))
        // The restart broadcast goes out before the base handling of the removed task.
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding to the service is not supported
        return null
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // This method is called when the accuracy of the sensor changes.
        // It's not used in this service, but required to be implemented.
    }

}
