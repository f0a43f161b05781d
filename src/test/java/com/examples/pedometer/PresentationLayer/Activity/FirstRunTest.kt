/*
 * Drives each first-run screen as its own Robolectric activity against a local backend started
 * once for the class. Each test taps views, drains the main looper, and then checks the next
 * started activity, the latest toast or dialog, and the values saved through TinyDB or shared
 * preferences. All helpers share one application and one TinyDB. start builds a screen and lets
 * its first work run, and next polls for a started activity because some screens move on only
 * after network work on other threads finishes. Tests that seed preferences do so before start,
 * since the screens read them when they are created.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.Extra.Utilties.WheelView
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.ActivityPlanScreen.ActivityPlan
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.CreatePlanScreen.CreatePlanActivity
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GenderSelection.GenderSelectionActivity
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GoalSelectionActivity
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen.HeightWeightActivity
import com.examples.pedometer.PresentationLayer.Activity.LanguageScreen.LanguageActivity
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.LoginScreen
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.PinScreen.PinViewActivity
import com.examples.pedometer.PresentationLayer.Activity.Onboarding.OnboardingScreen
import com.examples.pedometer.PresentationLayer.Activity.PermissionScreen.PermissionScreen
import com.examples.pedometer.TestBackend
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The first-run screens (jobs 2-11) under the real MyApplication and DI, one test per screen. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * Runs once before any test in the class, so the backend the screens call is already up; JUnit
     * needs a static method, hence the companion with JvmStatic.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.start()
    }

    /**
     * Robolectric's application for this test; the TinyDB below reads and writes its preferences,
     * so values seeded through it are the ones the screens read.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = TinyDB(app)

    /**
     * Aims the intent at cls, keeping any extras already on it, and runs the activity through
     * create, start and resume via setup. It then drains due main-thread work so the first layout
     * and callbacks have run before the test touches the screen.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /**
     * Advances the main looper clock by ms and runs whatever falls due; with 0 only tasks already
     * due run, so delayed work such as timers needs a positive value.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next screen the app started, waiting for work on other threads (the network). */
    private fun next(): String? {
        // Up to 500 rounds with a 10 ms sleep each, about five seconds. Each round drains the
        // looper so callbacks posted back from background threads can run. It returns the class
        // name of the first started activity, taking it off the shadow's queue, or null if none
        // appears.
        repeat(500) {
            idle()
            shadowOf(app).nextStartedActivity?.component?.let { return it.className }
            Thread.sleep(10)
        }
        return null
    }

    private fun tap(view: View) {
        // The click is followed by a drain so that handlers which post further work finish before
        // the test asserts.
        view.performClick()
        idle()
    }

    /**
     * Looks up a view in the most recently shown dialog, which is how the pickers' bottom sheets
     * are reached.
     */
    private fun sheet(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /** Scrolls a wheel to an item as a finger would; it reports the item once it settles. */
    private fun scroll(wheel: WheelView, index: Int) {
        // The offset is index times 40, scaled by display density; index 1 at density 1.0 scrolls
        // 40 pixels. The 200 ms idle lets the wheel settle and report its item before the sheet is
        // saved.
        wheel.scrollTo(0, index * (40 * app.resources.displayMetrics.density).toInt())
        idle(200)
    }

    @Test
    fun languageIsSavedAndFirstRunGoesToPermissions() {
        // The FirstScreen extra puts the language screen on its first-run path, which the test
        // expects to end at the permission screen after the tick.
        val screen = start(LanguageActivity::class.java, Intent().putExtra("LanguageChange", "FirstScreen"))
        // The view holder exists only because setup laid out the list; picking position 1 is
        // expected to store af under appLanguage in AppPrefs.
        tap(screen.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("af", app.getSharedPreferences("AppPrefs", 0).getString("appLanguage", null))
        tap(screen.binding.ivTick)
        assertEquals(PermissionScreen::class.java.name, next())
    }

    @Test
    fun grantedPermissionsLeadToOnboarding() {
        val screen = start(PermissionScreen::class.java)
        tap(screen.binding.btnAllow)
        // The shadow records the last permission request, so the test can check that activity
        // recognition was asked for and answer the request itself.
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(Manifest.permission.ACTIVITY_RECOGNITION in asked.requestedPermissions)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Granting in the shadow and then calling the result callback with an all-zero array,
        // PERMISSION_GRANTED for each entry, acts as the user accepting every permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size))
        assertEquals(OnboardingScreen::class.java.name, next())
    }

    @Test
    fun googleSignInStoresTheAccountAndEmailGoesToLogin() {
        val screen = start(OnboardingScreen::class.java)
        tap(screen.binding.btnGoogle)
        // Tapping Google starts an activity for result; feeding that same request back with
        // RESULT_OK and email and displayName extras hands the screen a sign-in answer.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("email", "onb.ann@example.com").putExtra("displayName", "Onb Ann"))
        assertEquals(GoalSelectionActivity::class.java.name, next())
        assertEquals("Onb Ann", db.getString("NAME"))
        // The same screen is reused after the Google path to check that the email button routes to
        // the login screen.
        tap(screen.binding.btnEmail)
        assertEquals(LoginScreen::class.java.name, next())
    }

    @Test
    fun introPagesStopTurningOnceTheScreenIsGone() {
        // Built through the controller rather than start, so the test keeps the controller and can
        // destroy the screen later.
        val screen = Robolectric.buildActivity(OnboardingScreen::class.java).setup()
        val pager = screen.get().binding.viewPager2
        // After 3 seconds of looper time the pager has turned once, from page 0 to 1.
        idle(3000)
        assertEquals(1, pager.currentItem)
        // A further 3 seconds after destroy must leave the pager on page 1, so the page turning
        // has to stop with the activity.
        screen.destroy()
        idle(3000)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun loginMailsTheCodeItKeeps() {
        val screen = start(LoginScreen::class.java)
        screen.binding.tvEmail.setText("onb.login@example.com")
        tap(screen.binding.btnStart)
        assertEquals(PinViewActivity::class.java.name, next())
        // A second tap on start also opens the PIN screen; the final next() then waits its full
        // five seconds and must find no third start.
        tap(screen.binding.btnStart)
        assertEquals(PinViewActivity::class.java.name, next())
        assertNull(next())
        assertEquals("onb.login", db.getString("NAME"))
        // The backend's mail outbox must hold a message quoting the OTP kept in TinyDB, so the
        // mailed code and the stored code agree; the whole outbox text serves as the failure
        // message.
        val mails = URL("http://127.0.0.1:8787/outbox/mail").readText()
        assertTrue(mails, mails.contains("Hello onb.login, your login code is ${db.getString("OTP")}"))
    }

    /** The country the backend holds for a user, waiting for the app's upload. */
    private fun countryOf(user: String): String? {
        // Up to 300 rounds: each posts a parameterised SELECT to the backend's query endpoint with
        // the app's auth token. It returns the first country_code matched, which may be empty
        // because \w* allows that, or null if no row ever shows.
        repeat(300) {
            val request = URL("http://127.0.0.1:8787/client/v4/accounts/a/d1/database/d/query").openConnection()
                as java.net.HttpURLConnection
            request.requestMethod = "POST"
            request.doOutput = true
            request.setRequestProperty("Authorization", app.getString(R.string.AuthToken))
            request.setRequestProperty("Content-Type", "application/json")
            request.outputStream.write("""{"sql":"SELECT country_code FROM users WHERE username = ?","params":["$user"]}""".toByteArray())
            Regex("\"country_code\":\"(\\w*)\"").find(request.inputStream.reader().readText())?.let { return it.groupValues[1] }
            idle()
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun pinRefusesAWrongCodeAndAcceptsTheMailedOne() {
        // NAME and OTP are seeded before start because the PIN screen compares what is typed with
        // OTP.
        db.putString("NAME", "onb.pin")
        db.putString("OTP", "246810")
        val screen = start(PinViewActivity::class.java)
        screen.binding.pinview.setText("111111")
        tap(screen.binding.btnStart)
        // A wrong code only raises a toast; no activity is started.
        assertEquals("Please Enter Correct Otp", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        screen.binding.pinview.setText("246810")
        tap(screen.binding.btnStart)
        assertEquals(GoalSelectionActivity::class.java.name, next())
        // Accepting the code must lead the backend to hold US as this user's country.
        assertEquals("US", countryOf("onb.pin"))
    }

    @Test
    fun goalMustBePickedBeforeGoingOn() {
        val screen = start(GoalSelectionActivity::class.java)
        // Start with no option chosen is refused. Choosing the first option then stores the
        // lose-weight string under Goalcehck.
        tap(screen.binding.btnStart)
        assertEquals("Please select at least one option.", ShadowToast.getTextOfLatestToast())
        tap(screen.binding.clOne)
        tap(screen.binding.btnStart)
        assertEquals(GenderSelectionActivity::class.java.name, next())
        assertEquals(app.getString(R.string.lose_weight), db.getString("Goalcehck"))
    }

    @Test
    fun nameGenderAndTheAgeShownAreSaved() {
        val screen = start(GenderSelectionActivity::class.java)
        screen.binding.tName.setText("Ann")
        tap(screen.binding.clFemale)
        // The age sheet is saved without scrolling, so the wheel's first value stands; it shows as
        // 16 Year old and is stored as AGE 16.
        tap(screen.binding.tvAge)
        tap(sheet(R.id.btnSave))
        assertEquals("16 Year old", screen.binding.tvAge.text.toString())
        tap(screen.binding.btnStart)
        assertEquals(HeightWeightActivity::class.java.name, next())
        assertEquals(16, db.getInt("AGE"))
        assertEquals("Female", db.getString("GENDER"))
    }

    /**
     * Seeds weight, target, height 180 cm and units before start, because the sheets open on those
     * values. Each sheet is then opened and saved unchanged, except that targetUnitLbs moves the
     * target sheet's unit wheel to its second item. Submit is tapped last, and the screen is
     * returned so callers can read its fields.
     */
    private fun bodyData(weight: Float, target: Float, targetUnitLbs: Boolean = false, unit: String = "kg"): HeightWeightActivity {
        db.putFloat("WEIGHTDAMMY", weight)
        db.putString("WEIGHT_UNIT", unit)
        db.putInt("HEIGHT", 180)
        db.putString("UNIT", "cm")
        db.putFloat("TARGETWEIGHTDAMMY", target)
        db.putString("TARGETWEIGHT_UNIT", unit)
        val screen = start(HeightWeightActivity::class.java)
        tap(screen.binding.tvWeight)
        tap(sheet(R.id.btnSave))
        tap(screen.binding.tvHeight)
        tap(sheet(R.id.btnSave))
        tap(screen.binding.tvGoalWeight)
        if (targetUnitLbs) scroll(sheet(R.id.mainWvUnit) as WheelView, 1)
        tap(sheet(R.id.btnSave))
        tap(screen.binding.btnStart)
        return screen
    }

    @Test
    fun bodyDataIsStoredAndAnUnpaidFirstRunGoesToPlanCreation() {
        // With 70.5 kg and a 65 kg target, the ints stored are 70 and 65, alongside height 180. A
        // finished first run sets both FIRSTSCREEN and ISLANGUAGE.
        val screen = bodyData(70.5f, 65f)
        assertEquals("70.5 kg", screen.binding.tvWeight.text.toString())
        assertEquals("180 cm", screen.binding.tvHeight.text.toString())
        assertEquals(CreatePlanActivity::class.java.name, next())
        assertEquals(listOf(180, 70, 65), listOf("HEIGHT", "WEIGHT", "TARGETWEIGHT").map(db::getInt))
        assertTrue(db.getBoolean("FIRSTSCREEN") && db.getBoolean("ISLANGUAGE"))
    }

    @Test
    fun weightsInLbsAreStoredInKgForThePlan() {
        // 155 lbs is about 70.3 kg and 144 lbs about 65.3 kg, so the plan gets the ints 70 and 65
        // even though the labels stay in lbs.
        val screen = bodyData(155f, 144f, unit = "lbs")
        assertEquals("155.0 lbs", screen.binding.tvWeight.text.toString())
        assertEquals(listOf(70, 65), listOf("WEIGHT", "TARGETWEIGHT").map(db::getInt))
    }

    @Test
    fun weightUnitSwitchConvertsTheWheels() {
        db.putFloat("WEIGHTDAMMY", 70.5f)
        db.putString("WEIGHT_UNIT", "kg")
        val screen = start(HeightWeightActivity::class.java)
        tap(screen.binding.tvWeight)
        // Moving the unit wheel to its second item converts 70.5 kg to lbs: 70.5 × 2.20462 ≈
        // 155.43, shown to one decimal as 155.4. The new unit is saved under WEIGHT_UNIT.
        scroll(sheet(R.id.mainWvUnit) as WheelView, 1)
        tap(sheet(R.id.btnSave))
        assertEquals("155.4 lbs", screen.binding.tvWeight.text.toString())
        assertEquals("lbs", db.getString("WEIGHT_UNIT"))
    }

    @Test
    fun submitRefusesEmptyFields() {
        val screen = start(HeightWeightActivity::class.java)
        tap(screen.binding.btnStart)
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun submitRefusesWeightsInDifferentUnits() {
        // Only the target sheet switches to lbs while the current weight stays in kg, so submit
        // must refuse with a toast and start nothing.
        bodyData(70.5f, 65f, targetUnitLbs = true)
        assertEquals("Both weight and target weight should have the same unit. Please ensure they match.",
            ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun submitRefusesATargetAboveTheCurrentWeight() {
        // A 70 kg target above the current 60 kg is refused.
        bodyData(60f, 70f)
        assertEquals("Target Goal weight should be Less than current weight", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun planCreationGoesOnToThePlan() {
        // Plan creation needs no input: it opens the plan screen by itself and finishes, so it
        // does not remain in the back stack.
        val screen = start(CreatePlanActivity::class.java)
        assertEquals(ActivityPlan::class.java.name, next())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun planShowsBmiAndSavesTheAdjustedGoal() {
        // The values are stored before start. BMI is weight over height in metres squared: 70 /
        // 1.75² = 22.857, shown to two places as 22.86.
        listOf("AGE" to 20, "WEIGHT" to 70, "TARGETWEIGHT" to 63, "HEIGHT" to 175).forEach { db.putInt(it.first, it.second) }
        val screen = start(ActivityPlan::class.java)
        assertEquals("22.86", screen.binding.tvCurrentBmiValue.text.toString())
        assertEquals("10000", screen.binding.tvTotalSteps.text.toString())
        // The plan opens at 10000 steps, and one tap on plus raises it by 500, so 10500 is saved
        // as STEPSGOAL before the home screen opens.
        tap(screen.binding.ivPlusButton)
        tap(screen.binding.btnstart)
        assertEquals(10500, db.getInt("STEPSGOAL"))
        assertEquals(MainActivity::class.java.name, next())
    }
}
