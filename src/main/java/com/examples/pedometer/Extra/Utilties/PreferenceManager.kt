package com.examples.pedometer.Extra.Utilties

import android.content.Context

/**
 * Reads the list kept under "list" in the app's default preferences.
 */
class PreferenceManager(context: Context) {

    private val tinyDB = TinyDB(context)

    fun getList(): List<String> =
        tinyDB.preferences.getStringSet("list", emptySet())?.toList() ?: emptyList()
}
