/*
 * Loads and shows a full-screen app-open ad each time the app process comes to the foreground. The
 * constructor registers the instance for per-activity callbacks, which track the most recently
 * started activity, and for process lifecycle events, whose ON_START either shows a cached ad or
 * starts a load. Fields shared across these callbacks allow at most one cached ad, one pending
 * load and one ad on screen. Dismissing an ad, or failing to show it, clears the cached ad and
 * starts the next load.
 */
package com.qr.scanner.qr.code.Utilites

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.pedometer.Utilties.ExtenstionFun.checkInternet
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Cached ad ready to show; while it is non-null, fetchAd starts no other load.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * True from the load request until either load callback fires, so repeated ON_START events do
     * not start parallel loads.
     */
    private var isLoadingAd = false
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Set on each activity start and used as the host activity when the ad is shown.
     */
    private var currentActivity: Activity? = null
    /**
     * Set once the ad is on screen and cleared on dismissal, so a second show is not attempted
     * over it.
     */
    private var isShowingAd = false

    init {
        // Registration happens at construction, so activities started before this instance exists
        // are not tracked.
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun fetchAd() {
        // Returns early when an ad is cached, a load is pending, or checkInternet returns false.
        if (appOpenAd != null || isLoadingAd || !application.checkInternet()) return

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                isLoadingAd = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                isLoadingAd = false
            }
        }

        // Set before the request so that a call made while the request is pending returns early.
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        // Requests a portrait ad for the unit id read from resources; the callback stores the ad
        // on success or only clears the loading flag on failure.
        AppOpenAd.load(
            application.applicationContext,
            application.applicationContext.resources.getString(R.string.New_App_Open), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun showAdIfAvailable() {
        try {
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                // Clears the shown ad and the showing flag, then preloads the next ad for the next
                // foreground.
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // An ad that failed to show (e.g. expired) is dropped too, so a new one loads.
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // Attached before show so that dismissal and failure events reach this callback.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

            // Use a Handler to show the ad in a delayed manner if necessary
            val handler = Handler(Looper.getMainLooper())
            // A zero delay still runs the block later on the main thread, so the showing flag and
            // cached ad are checked again at that point.
            handler.postDelayed({
                if (isShowingAd) {
                    return@postDelayed
                }

                if (appOpenAd == null) {
                    fetchAd()
                    return@postDelayed
                }

                // Requires that an activity has already started; this block runs after the
                // enclosing try has returned, so that try does not cover it.
                appOpenAd?.show(currentActivity!!)

            }, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // Example: on the first ON_START nothing is cached, so a load starts; on a later
            // ON_START, after the load has finished, the cached ad is shown.
            if (!isShowingAd && appOpenAd != null) {
                showAdIfAvailable()
            } else {
                // Also reached while an ad is showing; fetchAd then returns early because the ad
                // is still cached.
                fetchAd()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
