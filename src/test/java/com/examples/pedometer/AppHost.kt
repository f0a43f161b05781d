package com.examples.pedometer

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.PrintStream
import java.time.Duration
import java.util.Date

/**
 * The start command's host (see README): runs the app as Android would, under Robolectric. It creates
 * MyApplication, starts the launcher activity, starts each activity and service the app starts, and
 * reads typed lines from the file named by -Dapp.input:
 *   tap ID|TEXT, tap ID N (the Nth row's), type ID TEXT, scroll ID TEXT, back, open CLASS [URI] [KEY=VALUE...], wait SECONDS,
 *   steps N, google EMAIL NAME, push KEY=VALUE..., note N [ID|TEXT], broadcast ACTION, network on|off, screen, quit.
 * Permission requests are answered with Allow. The app's clock starts at the machine's time. After each
 * line it prints what the app sent out of it, the latest toast, the current activity, the texts it shows
 * and the notifications, and saves a PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val out = System.getProperty("app.output")?.let { PrintStream(File(it).outputStream(), true) } ?: System.out
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<String, Service>()
    private var stepsSinceBoot = 0f
    private var answered: Any? = null
    private var toasts = 0
    /** An activity outside the app (one it sent an intent to) covers the top one; back returns. */
    private var away = false
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    private val online = connectivity.activeNetworkInfo

    @Test
    fun run() {
        // Robolectric's clock starts in 1970: start it at the machine's time, so the app's alarms are today's.
        SystemClock.setCurrentTimeMillis(Date().time)
        shadowOf(app.getSystemService(SensorManager::class.java))
            .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        // The push service gives a new install its token.
        messaging().onNewToken("token-" + java.util.UUID.randomUUID())
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        print()
        val input = System.getProperty("app.input")?.let { File(it).bufferedReader() } ?: return
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            out.println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "tap" -> {
                        val id = app.resources.getIdentifier(rest.substringBeforeLast(' '), "id", app.packageName)
                        val n = rest.substringAfterLast(' ').toIntOrNull()?.takeIf { ' ' in rest }
                        click(if (id != 0 && n != null) views(screenRoot()).filter { it.id == id && it.isShown }.elementAt(n - 1) else find(rest))
                    }
                    "type" -> (find(rest.substringBefore(' ')) as EditText).setText(rest.substringAfter(' ', ""))
                    "back" -> {
                        // Back returns from what the app sent out; else a showing dialog takes it first, as on
                        // Android (a cancelable one closes); else the activity.
                        val dialog = dialog()
                        if (away) comeBack() else if (dialog != null) dialog.onBackPressed()
                        else (top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    }
                    "scroll" -> {
                        // A finger moves the scrolling view (a wheel) until that item stands in its middle.
                        val list = find(rest.substringBefore(' '))
                        val item = find(rest.substringAfter(' '), list)
                        var top = item.top
                        var parent = item.parent as View
                        while (parent !== list) { top += parent.top; parent = parent.parent as View }
                        list.scrollTo(0, top + item.height / 2 - list.height / 2)
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    }
                    "open" -> start(Intent().setClassName(app, rest.substringBefore(' ')).apply {
                        rest.split(' ').drop(1).forEach {
                            // A link is the intent's data, as with am start -d URI.
                            if ("://" in it) data = Uri.parse(it) else putExtra(it.substringBefore('='), it.substringAfter('='))
                        }
                    })
                    "wait" -> {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(rest.toLong()))
                        fireAlarms()
                    }
                    "steps" -> feedSteps(rest.toInt())
                    "google" -> {
                        // Google's account picker, which can't be had here: the chosen account is the answer.
                        comeBack()
                        val request = shadowOf(top()).nextStartedActivityForResult
                        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                            .putExtra("email", rest.substringBefore(' ')).putExtra("displayName", rest.substringAfter(' ', "")))
                    }
                    "push" -> push(rest)
                    "note" -> note(rest)
                    "broadcast" -> app.sendBroadcast(Intent(rest))
                    "network" -> shadowOf(connectivity).setActiveNetworkInfo(if (rest == "off") null else online)
                    "screen" -> {}
                    "quit" -> break
                    else -> out.println("unknown line: $line")
                }
            } catch (e: Exception) {
                out.println("failed: $e")
            }
            settle()
            print()
        }
    }

    private fun top(): Activity = activities.last().get()

    private fun comeBack() {
        if (away) activities.last().restart().resume()
        away = false
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (away) away = false else activities.lastOrNull()?.pause()?.stop()
        activities.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs the main looper and the work it waits for, then starts what the app started. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val shadowApp = shadowOf(app)
            var changed = false
            shadowApp.nextStartedActivity?.let { intent ->
                if (intent.component != null) start(intent) else if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) {
                    // It leaves the app: a chooser names the intent it offers.
                    val sent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent
                    out.println("  sent: " + listOfNotNull(sent.action, sent.dataString ?: sent.getStringExtra(Intent.EXTRA_TEXT)).joinToString(" "))
                    if (!away && activities.isNotEmpty()) {
                        activities.last().pause().stop()
                        away = true
                    }
                }
                changed = true
            }
            shadowApp.nextStartedService?.let { intent ->
                val name = intent.component!!.className
                val service = services.getOrPut(name) {
                    Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().get()
                }
                service.onStartCommand(intent, 0, 1)
                out.println("  service started: ${name.substringAfterLast('.')}")
                changed = true
            }
            if (activities.isNotEmpty()) shadowOf(top()).lastRequestedPermission?.let { request ->
                // The user answers the permission dialog with Allow.
                if (request !== answered) {
                    answered = request
                    out.println("  permission asked and allowed: ${request.requestedPermissions.joinToString()}")
                    shadowOf(app).grantPermissions(*request.requestedPermissions)
                    top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    changed = true
                }
            }
            while (activities.isNotEmpty() && top().isFinishing) {
                activities.removeAt(activities.size - 1).pause().stop().destroy()
                activities.lastOrNull()?.restart()?.resume()
                changed = true
            }
            if (!changed) Thread.sleep(50)
        }
    }

    private fun fireAlarms() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val now = ShadowSystem.currentTimeMillis()
        alarms.scheduledAlarms.filter { it.triggerAtTime <= now }.forEach { alarms.fireAlarm(it) }
    }

    private fun feedSteps(count: Int) {
        val sensors = app.getSystemService(SensorManager::class.java)
        repeat(count) {
            stepsSinceBoot++
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                    .setValues(floatArrayOf(stepsSinceBoot))
                    .setTimestamp(System.nanoTime())
                    .build()
            )
        }
    }

    private fun messaging() = services.getOrPut(MyFirebaseMessagingService::class.java.name) {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    } as MyFirebaseMessagingService

    private fun push(data: String) {
        val service = messaging()
        val message = RemoteMessage.Builder("app@push")
        data.split(' ').filter { '=' in it }.forEach {
            message.addData(it.substringBefore('='), it.substringAfter('=').replace('_', ' '))
        }
        service.onMessageReceived(message.build())
    }

    /** Taps notification N: its content, or the view with the id or text given in its custom layout. */
    private fun note(args: String) {
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications[args.substringBefore(' ').toInt()]
        val target = args.substringAfter(' ', "")
        if (target.isEmpty()) {
            notification.contentIntent.send()
            return
        }
        val views = notification.bigContentView ?: notification.contentView
        val root = FrameLayout(top())
        root.addView(views.apply(top(), root))
        click(find(target, root))
    }

    private fun find(key: String, root: View = screenRoot()): View {
        for (pkg in listOf(app.packageName, "android")) {
            val id = app.resources.getIdentifier(key, "id", pkg)
            if (id != 0) root.findViewById<View>(id)?.let { return it }
        }
        return views(root).firstOrNull { it is TextView && (it.isShown || root !== screenRoot()) && it.text.toString() == key }
            ?: throw IllegalArgumentException("no view $key")
    }

    private fun click(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) {
            val list = target.parent as? AdapterView<*>
            // A row of a list such as a date picker's years is picked through its list.
            if (list != null) {
                val position = list.getPositionForView(target)
                list.performItemClick(target, position, list.getItemIdAtPosition(position))
                return
            }
            target = target.parent as? View
        }
        (target ?: view).performClick()
    }

    /** The top activity's showing dialog or sheet, if any. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top() }

    private fun activityOf(context: Context): Context = if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

    private fun screenRoot(): View = dialog()?.window?.decorView ?: top().window.decorView

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun print() {
        if (ShadowToast.shownToastCount() > toasts) out.println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        if (activities.isEmpty()) {
            out.println("== no activity")
            return
        }
        val root = screenRoot()
        out.println("== ${top().javaClass.simpleName}" + (if (root !== top().window.decorView) " (dialog)" else "") + if (away) " (covered by what it sent; back returns)" else "")
        views(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }.forEach {
            val name = if (it.id > 0) runCatching { app.resources.getResourceEntryName(it.id) }.getOrNull() else null
            out.println("  ${name ?: "-"}: ${(it as TextView).text}")
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEachIndexed { i, n ->
            val texts = (n.bigContentView ?: n.contentView)?.let { rv ->
                val parent = FrameLayout(app)
                views(rv.apply(app, parent)).filterIsInstance<TextView>().map { it.text }.filter { it.isNotBlank() }.toList()
            } ?: listOf(n.extras.getCharSequence("android.title"), n.extras.getCharSequence("android.text"))
            out.println("  notification $i: ${texts.joinToString(" | ")}")
        }
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
