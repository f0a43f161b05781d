/*
 * Opens the system Wi-Fi settings screen through an ACTION_WIFI_SETTINGS intent started from
 * MainActivity on click.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.content.Intent
import android.provider.Settings
import android.view.View

class WifiSettingsClickListener(
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        activity.startActivity(wifiIntent)
    }
}
