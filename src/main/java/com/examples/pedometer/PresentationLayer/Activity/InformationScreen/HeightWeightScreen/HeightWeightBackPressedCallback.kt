/*
 * Handles the system back action for the height and weight screen, and the callback is created
 * enabled. When fromSettings equals "EditProfile", it opens the edit settings screen with a fade.
 * Otherwise it finishes the activity.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.content.Intent

import androidx.activity.OnBackPressedCallback

import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.EditSettings.EditSettingsScreen

class HeightWeightBackPressedCallback(
    private val activity: HeightWeightActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // This branch never calls finish, so the current activity stays on the back stack under
        // the settings screen.
        if (activity.fromSettings == "EditProfile") {
            activity.startActivity(
                Intent(activity, EditSettingsScreen::class.java)
            )
            activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            activity.finish()
        }
    }
}
