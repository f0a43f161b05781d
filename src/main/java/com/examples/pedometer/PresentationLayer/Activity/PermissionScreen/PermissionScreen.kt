/*
 * Gates entry to the onboarding screen on runtime permissions and on device location being
 * switched on. Tapping Allow checks activity recognition, fine and coarse location, and the
 * foreground-service-location permission. If any is missing, it asks for permissions through the
 * requestPermission extension with PERMISSION_REQUEST_CODE. Otherwise it opens OnboardingScreen
 * when a location provider is on, or the system location settings when none is.
 * onRequestPermissionsResult re-reads the outcome and branches the same way, or falls back to
 * asking again or to opening the app settings page.
 */
package com.examples.pedometer.PresentationLayer.Activity.PermissionScreen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.pedometer.Utilties.ExtenstionFun.appLanguage
import com.example.pedometer.Utilties.ExtenstionFun.requestPermission
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.PresentationLayer.Activity.Onboarding.OnboardingScreen
import com.examples.pedometer.databinding.ActivityPermissionScreenBinding

class PermissionScreen : BaseActivity<ActivityPermissionScreenBinding>() {
    // Constants
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Request code for the system location-settings screen, which opens when the permissions are
     * in place but no location provider is enabled.
     */
    val LOCATION_SETTINGS_REQUEST_CODE = 102

    override fun getViewBinding(inflater: LayoutInflater): ActivityPermissionScreenBinding {
        return ActivityPermissionScreenBinding.inflate(inflater)
    }

    // Function to check if location services are enabled
    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough, so a device with only network location on still counts as
        // enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever it sets on this context is in place before the
        // base class does its own setup.
        appLanguage(this)
        super.onCreate(savedInstanceState)


        binding.apply {



            btnAllow.setOnClickListener {
                // ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q), so on older
                // versions it is treated as granted.
                val physicalActivityPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        this@PermissionScreen,
                        android.Manifest.permission.ACTIVITY_RECOGNITION
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    true
                }

                // Both fine and coarse location must be granted; either one alone leaves this
                // false.
                val locationPermission =
                    ContextCompat.checkSelfPermission(
                        this@PermissionScreen,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this@PermissionScreen,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED


                // On API 34 and above this checks FOREGROUND_SERVICE_LOCATION; on lower levels it
                // counts as granted.
                val backgroundLocationPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ContextCompat.checkSelfPermission(
                            this@PermissionScreen,
                            android.Manifest.permission.FOREGROUND_SERVICE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }

                // Check permissions before locations
                if (!physicalActivityPermission || !locationPermission || !backgroundLocationPermission) {
                    requestPermission(this@PermissionScreen, PERMISSION_REQUEST_CODE)
                } else {
                    if (isLocationEnabled()) {
                        startActivity(Intent(this@PermissionScreen,OnboardingScreen::class.java))
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        val locationEnablingIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(
                            locationEnablingIntent,
                            LOCATION_SETTINGS_REQUEST_CODE
                        )
                    }
                }
            }



            ivBackPress.setOnClickListener {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {

            // Pairs each requested name with its result by position. A permission that was not in
            // this request maps to null, which never equals PERMISSION_GRANTED and so reads as
            // denied. For example, [FINE, COARSE] with results [0, -1] gives locationGranted
            // false.
            val permissionResult = permissions.zip(grantResults.toTypedArray()).toMap()

            // Unlike the Allow button, this handler does not look at FOREGROUND_SERVICE_LOCATION.
            // Only activity recognition and location decide the branch.
            val physicalActivityGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionResult[android.Manifest.permission.ACTIVITY_RECOGNITION] == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

            val locationGranted =
                permissionResult[android.Manifest.permission.ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED &&
                        permissionResult[android.Manifest.permission.ACCESS_COARSE_LOCATION] == PackageManager.PERMISSION_GRANTED

            if (physicalActivityGranted && locationGranted) {
                Toast.makeText(applicationContext, "Permissions Granted", Toast.LENGTH_SHORT)
                    .show()
                if (isLocationEnabled()) {
                    startActivity(Intent(this@PermissionScreen,OnboardingScreen::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    val locationEnablingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(
                        locationEnablingIntent,
                        LOCATION_SETTINGS_REQUEST_CODE
                    )
                }
            } else {
                // Location denied. If the platform still allows a rationale for any requested
                // permission, the request is repeated. Otherwise the user has likely chosen not to
                // be asked again, so they are sent to the settings page instead.
                if (!locationGranted) {
                    val shouldShowRationale = permissions.any {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                    }
                    if (shouldShowRationale) {
                        requestPermission(this, requestCode)
                    } else {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme with this app's package name makes the details
                        // screen open for this app specifically.
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                        Toast.makeText(
                            applicationContext,
                            "Please enable permissions in Settings",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Reached when location is granted but activity recognition is denied.
                    // Navigation continues as if everything were granted, with only a
                    // location-specific toast.
                    Toast.makeText(
                        applicationContext,
                        "Location Permissions Granted",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (isLocationEnabled()) {
                        startActivity(Intent(this@PermissionScreen,OnboardingScreen::class.java))
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        val locationEnablingIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(
                            locationEnablingIntent,
                            LOCATION_SETTINGS_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }
}
