/*
 * Runs the splash screen. It starts an interstitial load and, depending on a date stored through
 * TinyDB, may load a native ad for the language screen. When a saved NAME exists, it fetches
 * challenge and friend-request data and waits out a delay after the consent step. Control leaves
 * through openNextScreen, reached from the interstitial's failure or dismissal callback or from
 * the delayed task. interstitialAd, natovelaod and navigated carry state between these
 * asynchronous callbacks, so the screen that opens depends on which callbacks have run by then.
 */
package com.examples.pedometer.PresentationLayer.Activity.SplashScreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.example.pedometer.Utilties.Ads.NativeAdManager
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.checkInternet
import com.example.pedometer.Utilties.ExtenstionFun.getInterstitialAd
import com.example.pedometer.Utilties.ExtenstionFun.showUserAdConsentNew
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.LanguageScreen.LanguageActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.databinding.ActivitySplashBinding
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    /**
     * Holds the loaded interstitial until the delayed task shows it; it is cleared on dismissal
     * and stays null when loading fails or is still pending.
     */
    private var interstitialAd: InterstitialAd? = null
    val tinyDB: TinyDB by lazy { TinyDB(this) }

    private val viewModel: NetworkDataViewModel by viewModels()
    /**
     * Becomes true only when a native ad load returns an ad; openNextScreen reads it, so a load
     * still pending at navigation counts as false.
     */
    var natovelaod= false
    private var navigated = false



    /**
     * Reads the ad unit from resources; a successful load only stores the ad, while a failed load
     * or a dismissal both lead to openNextScreen.
     */
    private  fun showSplashInterstitialAD() {

        val adUnitId = getString(R.string.Splash_Interstitial)
        getInterstitialAd(
            this,
            adUnitId,
            onInterstitialLoaded = { ad ->
                interstitialAd = ad
            },
            onInterstitialLoadFailed = {
                openNextScreen()
            },
            onInterstitialDismissed = {
                interstitialAd = null
                openNextScreen()
            }
        )
    }

    /**
     * Leaves the splash for the next screen, once: after a failed interstitial load, after the shown
     * interstitial is dismissed, or at the end of the splash delay when no ad was loaded.
     */
    private fun openNextScreen() {
        if (navigated) return
        navigated = true
        // With internet and a loaded native ad, both branches open LanguageActivity with the
        // FirstScreen extra; otherwise FIRSTSCREEN true opens MainActivity and false opens
        // LanguageActivity without the extra, each with a fade.
        if (tinyDB.getBoolean("FIRSTSCREEN")) {

            if (checkInternet(this)&&natovelaod){
                val myIntent=Intent(this@SplashActivity,LanguageActivity::class.java)
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                myIntent.putExtra("LanguageChange","FirstScreen")
                startActivity(myIntent)

            }else{
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            }

        } else {


            if (checkInternet(this)&&natovelaod){
                val myIntent=Intent(this@SplashActivity,LanguageActivity::class.java)
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                myIntent.putExtra("LanguageChange","FirstScreen")
                startActivity(myIntent)

            }else{
                startActivity(Intent(this@SplashActivity, LanguageActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            }

        }
    }

    /**
     * Starts the interstitial first so it can load during the delay, then decides on the native ad
     * and schedules the exit.
     */
    fun iniView() {
        showSplashInterstitialAD()
        window.statusBarColor = ContextCompat.getColor(this, R.color.ped_selected_color)


        Log.d("callingvalue", "onCreate: ${tinyDB.getBoolean("ISLANGUAGE")}")


        val lastSavedDate = tinyDB.preferences.getLong("RATING_DATE", 0L)
        var dateDifferenceInDays: Long = 0

        // A stored 0 means no date. Example: a date saved 36 hours ago gives 129,600,000 /
        // 86,400,000 = 1 by whole-number division, so the native ad loads; 20 hours gives 0.
        if (lastSavedDate != 0L) {
            val currentDate = Calendar.getInstance().timeInMillis

            // Whole days since the saved date
            dateDifferenceInDays =
                ((currentDate - lastSavedDate) / (1000 * 60 * 60 * 24))

            Log.d("TAG", "dateDifferenceInDays: $dateDifferenceInDays")
        }

        // A day or more since the saved date loads the native ad; less than a day skips it, as does
        // a missing date.
        if (dateDifferenceInDays >= 1) {
            Log.d("callingvalue", "onCreate: ")

            // On a returned ad the flag is set and 0 is passed to tinyDB.putLong; on null the flag
            // is cleared and the current time is passed instead.
            NativeAdManager.loadNativeAd(this, getString(R.string.LANGUAGE_NATIVE)) { nativeAd ->
                if (nativeAd != null) {
                    natovelaod=true
                    tinyDB.putLong(0)
                } else {
                    natovelaod=false
                    tinyDB.putLong(Calendar.getInstance().timeInMillis)

                }
            }
        } else {
            // Within a difference of 0, the native ad is loaded only while ISLANGUAGE is
            // false.
            if (tinyDB.getBoolean("ISLANGUAGE")==false){
                Log.d("callingvalue", "onCreate: ${tinyDB.getBoolean("ISLANGUAGE")}")
                NativeAdManager.loadNativeAd(this, getString(R.string.LANGUAGE_NATIVE)) { nativeAd ->
                    if (nativeAd != null) {
                        natovelaod=true
                        tinyDB.putLong(0)
                    } else {
                        natovelaod=false
                        tinyDB.putLong(Calendar.getInstance().timeInMillis)
                    }
                }
            }
        }



        val name = tinyDB.getString("NAME")
        // With no saved NAME, neither the data requests nor the delayed task run, so only the
        // interstitial callbacks lead to openNextScreen.
        if (name != null) {
            if (checkInternet(this)) {
                // These requests are sent only when checkInternet reports a connection, and their
                // results are not read here.
                viewModel.Challanges(Currentdate(), name)
                viewModel.friendRequest(name)
            }

            showUserAdConsentNew(false) {
                // Leave the splash screen after a fixed delay
                Handler(Looper.myLooper()!!).postDelayed({

                    // show returns Unit, so the elvis reaches openNextScreen only when no ad is
                    // held; a shown ad navigates later through its dismissal callback.
                    interstitialAd?.show(this) ?: openNextScreen()

                    Log.d("22222222", "iniView: ${tinyDB.getBoolean("firstTime")}")

                }, 11000)


            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        iniView()
    }


}
