/*
 * Runs at application start: initializes Firebase, forces light mode app-wide, then creates an
 * AppOpenManager for this application.
 */
package com.examples.pedometer

import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.FirebaseApp
import com.qr.scanner.qr.code.Utilites.AppOpenManager

class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Set in onCreate, before any activity exists, so each activity starts in light mode.
        if (AppCompatDelegate.getDefaultNightMode()!=AppCompatDelegate.MODE_NIGHT_NO){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        AppOpenManager(this)

    }

}
