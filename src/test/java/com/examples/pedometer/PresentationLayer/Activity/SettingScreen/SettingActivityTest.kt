/*
 * Drives the settings screen, the language screen, the profile edit and the body-data screen under
 * Robolectric with a paused main looper, using the same TinyDB the activities read and write. The
 * helpers wrap the common steps. idle advances the main looper by a given time, next takes the
 * next activity started on the application, tap clicks a view and then idles, and sheet finds a
 * view in the latest dialog. Each test seeds TinyDB, opens a screen, clicks through it, and checks
 * the started activities' classes and extras and the values written back.
 */
package com.examples.pedometer.PresentationLayer.Activity.SettingScreen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.Extra.Utilties.WheelView
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.ActivityPlanScreen.ActivityPlan
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen.HeightWeightActivity
import com.examples.pedometer.PresentationLayer.Activity.LanguageScreen.LanguageActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.EditSettings.EditSettingsScreen
import com.examples.pedometer.PresentationLayer.Activity.SplashScreen.SplashActivity
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings (job 22) and the profile edit (job 23). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)

    /**
     * With 0 ms this runs only tasks already due; callers pass a time so that delayed tasks run
     * too.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }
    /**
     * Robolectric removes each intent it returns and gives null when none is left, so each call
     * sees a later start.
     */
    private fun next() = shadowOf(app).nextStartedActivity
    private fun tap(view: View) = view.performClick().also { idle() }
    private fun sheet(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun goalSheetSavesThePickedGoalAndShowsIt() {
        tinyDB.putInt("STEPSGOAL", 6000)
        val settings = settings()
        assertEquals("6000", settings.binding.tvGoalSteps.text.toString())
        settings.binding.goalLayout.performClick()
        idle()
        // The list is read after idle so its rows are laid out. Position 2 of the goal list shows
        // 1100, and !! fails the test if that row is not bound.
        val row = (sheet(R.id.rvGoal) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView as TextView
        assertEquals("1100", row.text.toString())
        row.performClick()
        // tvgoal saves the sheet. Afterwards 1100 must be in TinyDB and on the label, and the
        // sheet must be closed.
        sheet(R.id.tvgoal).performClick()
        assertEquals(1100, tinyDB.getInt("STEPSGOAL"))
        assertEquals("1100", settings.binding.tvGoalSteps.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun languageOpensAsFromSettings() {
        settings().binding.languageLayout.performClick()
        val intent = next()
        assertEquals(LanguageActivity::class.java.name, intent.component?.className)
        // The "Setting" extra tells the language screen where it was opened from. Going back from
        // it then starts MainActivity and finishes the screen.
        assertEquals("Setting", intent.getStringExtra("LanguageChange"))
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        language.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, next().component?.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun logOutClearsTheUserAndLandsOnTheSplash() {
        tinyDB.putString("NAME", "settings.walker")
        val settings = settings()
        assertEquals("settings.walker", settings.binding.tvUserName.text.toString())
        settings.binding.LogOutlayout.performClick()
        var intent: Intent? = null
        // The splash is not started within one idle after the tap. This loop polls up to 500
        // times, idling and sleeping 10 ms each time, and stops at the first started intent. If
        // none comes, intent stays null and the next assert fails.
        for (i in 0 until 500) {
            idle()
            intent = next()
            if (intent != null) break
            Thread.sleep(10)
        }
        assertEquals(SplashActivity::class.java.name, intent?.component?.className)
        assertTrue(settings.isFinishing)
        assertEquals("", tinyDB.getString("NAME"))
    }

    /** Scrolls a wheel to an item as a finger would; it reports the item once it settles. */
    private fun scroll(wheel: WheelView, index: Int) {
        // Each wheel item is 40 dp tall, so index n lies n × 40 × density pixels down. The 200 ms
        // idle lets the wheel settle and report the item.
        wheel.scrollTo(0, index * (40 * app.resources.displayMetrics.density).toInt())
        idle(200)
    }

    @Test
    fun profileEditStoresTheNewBodyDataAndGoesToThePlan() {
        tinyDB.putString("NAME", "settings.editor")
        tinyDB.putFloat("WEIGHTDAMMY", 70.5f)
        tinyDB.putString("WEIGHT_UNIT", "kg")
        tinyDB.putInt("HEIGHT", 180)
        tinyDB.putString("UNIT", "cm")
        tinyDB.putFloat("TARGETWEIGHTDAMMY", 65f)
        tinyDB.putString("TARGETWEIGHT_UNIT", "kg")
        settings().binding.tvUserName.performClick()
        val opened = next()
        assertEquals(EditSettingsScreen::class.java.name, opened.component?.className)
        val edit = Robolectric.buildActivity(EditSettingsScreen::class.java, opened).setup().get()
        assertEquals("settings.editor", edit.binding.tvUsername.text.toString())
        // Choosing clTwo makes the update store the stay_fit text under Goalcehck.
        edit.binding.clTwo.performClick()
        edit.binding.updateProfile.performClick()
        assertEquals(app.getString(R.string.stay_fit), tinyDB.getString("Goalcehck"))
        val intent = next()
        assertEquals("EditProfile", intent.getStringExtra("FromSetting"))

        val body = Robolectric.buildActivity(HeightWeightActivity::class.java, intent).setup().get()
        tap(body.binding.tvWeight)
        // The weight wheel starts at 30, so index 82 - 30 = 52 picks 82. This replaces the seeded
        // 70.5.
        scroll(sheet(R.id.mainWvInteger) as WheelView, 82 - 30)
        tap(sheet(R.id.btnSave))
        // The height and goal-weight sheets are saved unchanged, so the seeded 180 and 65 are
        // stored as HEIGHT and TARGETWEIGHTGOAL.
        tap(body.binding.tvHeight)
        tap(sheet(R.id.btnSave))
        tap(body.binding.tvGoalWeight)
        tap(sheet(R.id.btnSave))
        tap(body.binding.btnStart)
        assertEquals(ActivityPlan::class.java.name, next().component?.className)
        assertEquals(listOf(82, 180, 65), listOf("WEIGHT", "HEIGHT", "TARGETWEIGHTGOAL").map(tinyDB::getInt))

        // Opened with FromSetting "EditProfile", the body screen goes back to the profile edit
        // rather than elsewhere.
        body.onBackPressedDispatcher.onBackPressed()
        assertEquals(EditSettingsScreen::class.java.name, next().component?.className)
    }
}
