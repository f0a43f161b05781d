package com.example.pedometer.Utilties.ExtenstionFun

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Today as stored in daily_table, "yyyy-MM-dd". English digits whatever the app language, so the
 * stored dates always compare and sort as text.
 */
fun Currentdate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

fun getYesterdayDate(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -1)
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
}

/**
 * The hour of day, "00" to "23", that keys a daily_table row within its date.
 */
fun getCurrentFormattedHourUsingCalendar(): String =
    String.format(Locale.ENGLISH, "%02d", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))

@Suppress("DEPRECATION")
fun Context.checkInternet(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("checkInternetOf")
fun checkInternet(context: Context): Boolean = context.checkInternet()

/**
 * Applies the language saved as "appLanguage" by the language screen to this context's resources.
 */
@Suppress("DEPRECATION")
fun Context.appLanguage() {
    val code = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("appLanguage", "en")
    val locale = Locale(code ?: "en")
    Locale.setDefault(locale)
    val configuration = resources.configuration
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

@JvmName("appLanguageOf")
fun appLanguage(context: Context) = context.appLanguage()

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String) = context.showToast(message)

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

@JvmName("beGoneOf")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleOf")
fun beVisible(view: View) = view.beVisible()

/**
 * Rounds to one decimal place, the precision of the weight wheels.
 */
fun Float.roundToDecimal(): Float = (this * 10).roundToInt() / 10f

/**
 * Asks for the permissions the permission screen checks: location, and activity recognition
 * where it is a runtime permission (API 29+); and for notifications (API 33+), which the reminder
 * and the push messages check before they show.
 */
fun requestPermission(activity: Activity, requestCode: Int) {
    val permissions = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        permissions.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
    }
    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
}
