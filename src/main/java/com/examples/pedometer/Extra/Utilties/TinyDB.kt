package com.examples.pedometer.Extra.Utilties

import android.content.Context
import android.content.SharedPreferences

/**
 * Small typed access to the app's default SharedPreferences, the file AlarmReceiver reads too.
 * A missing key reads as "", 0, false or 0f.
 */
class TinyDB(context: Context) {

    @Suppress("DEPRECATION")
    val preferences: SharedPreferences =
        android.preference.PreferenceManager.getDefaultSharedPreferences(context)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getFloat(key: String): Float = preferences.getFloat(key, 0f)

    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

    /**
     * The one long the app keeps: the splash's "RATING_DATE", the time its native ad last failed.
     */
    fun putLong(value: Long) = preferences.edit().putLong("RATING_DATE", value).apply()

    fun clear() = preferences.edit().clear().apply()
}
