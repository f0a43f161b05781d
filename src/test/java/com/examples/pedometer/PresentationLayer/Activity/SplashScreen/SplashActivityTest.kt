/*
 * Starts the launcher activity named by the package's launch intent and checks which screen the
 * splash opens, and that it opens only one. The tests vary the TinyDB flags FIRSTSCREEN and
 * ISLANGUAGE and AdsStandIn.failLoads. The @After sets failLoads back to false so it does not
 * carry into later tests.
 */
package com.examples.pedometer.PresentationLayer.Activity.SplashScreen

import android.content.Intent
import android.os.Looper
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.LanguageScreen.LanguageActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.google.android.gms.ads.AdsStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The start: MyApplication and its component, the launcher activity, and where the splash leads. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun loadsSucceedAgain() {
        AdsStandIn.failLoads = false
    }

    /** Starts the launcher activity, lets the splash delay pass and returns the one screen it opened. */
    private fun next(seconds: Long): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val next = shadowOf(app).nextStartedActivity
        // After the first start, another 12 seconds of idle must start nothing more, so a later
        // callback that opened a second screen would fail the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertNull(shadowOf(app).nextStartedActivity)
        return next
    }

    @Test
    fun firstRunGoesToTheLanguageScreenAfterTheInterstitial() {
        // A first run, with neither flag set, is given 12 seconds to reach the language screen,
        // which receives "FirstScreen".
        val next = next(12)
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        assertEquals("FirstScreen", next.getStringExtra("LanguageChange"))
    }

    @Test
    fun setUpUserGoesHome() {
        TinyDB(app).putBoolean("FIRSTSCREEN", true)
        TinyDB(app).putBoolean("ISLANGUAGE", true)
        assertEquals(MainActivity::class.java.name, next(12).component?.className)
    }

    @Test
    fun failedInterstitialLeavesAtOnceAndOnlyOnce() {
        AdsStandIn.failLoads = true
        // With failLoads set, one second of idle is already enough for the language screen to
        // open.
        assertEquals(LanguageActivity::class.java.name, next(1).component?.className)
    }
}
