/*
 * Exercises the home screen under a paused main looper against the local backend, seeding data on
 * both sides. Backend rows go in through its SQL query endpoint, and hourly step rows go into the
 * local DAO between create and start so the screen's first reads see them. Each test tags its
 * usernames and challenge names with a base-36 nanosecond stamp, so rows left in the shared
 * backend by other tests never match its queries. Results arrive from network threads, so
 * assertions poll with until, draining the looper between checks and failing with the given label
 * when time runs out.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.DomainLayer.db.StepDao
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.example.pedometer.Utilties.ExtenstionFun.getYesterdayDate
import com.examples.pedometer.DomainLayer.DataModel.stepdata
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.AlarmReceiver
import com.examples.pedometer.PresentationLayer.Activity.FriendsNotification.FriendNotification
import com.examples.pedometer.PresentationLayer.Adapter.PostListAdapter
import com.examples.pedometer.TestBackend
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Calendar

/** The home screen (jobs 13-20) against the backend replacement; each test keeps to its own names. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityTest {
    companion object {
        /**
         * Starts the backend once, before any activity in the class is built.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)
    /**
     * Base-36 text of System.nanoTime, added to each name a test creates so that names differ per
     * test instance.
     */
    private val run = java.lang.Long.toString(System.nanoTime(), 36)
    private val today = Currentdate()
    /**
     * Shifts today's date by whole days, so day(-1) is yesterday; Currentdate has to return an ISO
     * yyyy-MM-dd string for LocalDate.parse to accept it.
     */
    private fun day(offset: Long) = LocalDate.parse(today).plusDays(offset).toString()

    /** Runs SQL with bound values on the backend replacement and returns its rows. */
    private fun sql(sql: String, vararg params: Any?): JSONArray {
        // Posts a JSON body holding sql and params, where params fill the ? placeholders in order,
        // and reads result[0].results from the reply; a reply of any other shape throws from the
        // JSON getters.
        val c = URL(app.getString(R.string.BaseUrl) + "client/v4/accounts/a/d1/database/d/query").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", app.getString(R.string.AuthToken))
        c.setRequestProperty("Content-Type", "application/json")
        // Closing the output stream through use ends the request body before the response is read.
        c.outputStream.use { it.write(JSONObject().put("sql", sql).put("params", JSONArray(params.toList())).toString().toByteArray()) }
        return JSONObject(c.inputStream.reader().readText()).getJSONArray("result").getJSONObject(0).getJSONArray("results")
    }

    private fun challenge(name: String, start: String, end: String, target: Int, vararg members: String): Int {
        // Inserts a TotalSteps challenge and reads its id back by name, which depends on the
        // run-tagged name being unique. Each member is then enrolled as a non-admin, and the id is
        // returned for request and invite rows.
        sql("INSERT INTO challenges (name, description, challenge_type, target, start_time, end_time) VALUES (?, 'd', 'TotalSteps', ?, ?, ?)",
            name, target.toString(), start, end)
        val id = sql("SELECT id FROM challenges WHERE name = ?", name).getJSONObject(0).getInt("id")
        members.forEach { sql("INSERT INTO challenge_members (challenge_id, username, is_admin) VALUES (?, ?, 0)", id, it) }
        return id
    }

    private fun steps(name: String, steps: Int, date: String) =
        sql("INSERT INTO user_steps (username, steps, date_time) VALUES (?, ?, ?)", name, steps, date)

    /** A set-up user; the daily winners call counts as made unless [winnersDue]. */
    private fun user(name: String, winnersDue: Boolean = false) {
        tinyDB.putString("NAME", name)
        // A 4000-step goal keeps the percentages easy to check: 2000 steps is 50%.
        tinyDB.putInt("STEPSGOAL", 4000)
        // Writing today as lastApiCallDate marks the winners call as already made for today.
        if (!winnersDue) app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().putString("lastApiCallDate", today).apply()
    }

    private fun until(what: String, check: () -> Boolean) {
        // Up to 1500 rounds of 10 ms, at least about 15 seconds, before throwing AssertionError
        // with what.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    private fun home(intent: Intent? = null, rows: (StepDao) -> Unit = {}): MainActivity {
        // The activity is only created here, so rows can go into its repository's DAO before start
        // and resume run and read them.
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        rows(controller.get().repository.dao as StepDao)
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * The value after the date is steps × 0.04, so 1500 steps gives 60.0; miles is the field the
     * distance label adds up.
     */
    private fun row(steps: Int, date: String, hour: String, miles: Double = 0.0) =
        DailEntity(0, steps, date, steps * 0.04, miles, System.currentTimeMillis(), 5, 0, hour)

    /** Rows as name:steps, with @country where the answer carries one (country and world boards, not friends). */
    private fun board(home: MainActivity) = (home.binding.rvUserData.adapter as PostListAdapter).postList
        .map { "${it.username}:${it.steps}" + (it.country_code?.let { c -> "@$c" } ?: "") }

    @Test
    fun showsTodaysStepsGoalShareDistanceAndTheYesterdaySheet() {
        user("hs$run")
        // Today gets 1500 steps at 09 and 500 at 10, which sum to 2000, or 50% of 4000, with 1.25
        // + 0.5 = 1.75 miles. Yesterday's 1200 gives the 800-step lead and 30% of the goal in the
        // sheet.
        val home = home { dao ->
            dao.insertNote(row(1500, today, "09", 1.25))
            dao.insertNote(row(500, today, "10", 0.5))
            dao.insertNote(row(1200, getYesterdayDate(), "09"))
        }
        assertEquals("2000 Steps", home.binding.tvTotalSteps.text.toString())
        assertEquals("50%", home.binding.percantageAchivemnt.text.toString())
        assertEquals("1.75", home.binding.txtDistance.text.toString())
        assertEquals("800 steps more than yesterday", home.binding.tvYesterdaySteps.text.toString())

        // Yesterday's summary sheet opens by itself. Saving closes it and stores a flag keyed by
        // bottomSheetShownFor_ plus yesterday's date.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("1200 Steps", sheet.findViewById<TextView>(R.id.tvTotalYesterdaySteps).text.toString())
        assertEquals("Goal  30%", sheet.findViewById<TextView>(R.id.tvGoalPercentage).text.toString())
        sheet.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(!sheet.isShowing && tinyDB.getBoolean("bottomSheetShownFor_${getYesterdayDate()}"))
    }

    @Test
    fun resumingAgainKeepsOneObserverOfEachResult() {
        user("hr$run")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // Reads each LiveData's private mObservers map by reflection and counts its entries.
        fun observers() = home.viewModel.run { listOf(postList, friendsRequestResult, updateUserStepResult) }.map {
            LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(it) as SafeIterableMap<*, *>
        }.map { it.size() }
        val first = observers()
        // Two pause and resume cycles must leave the counts unchanged, so resuming does not add
        // observers again.
        repeat(2) { controller.pause().resume() }
        assertEquals(first, observers())
    }

    @Test
    fun uploadsTodaysStepsAddingTheDayThenUpdatingIt() {
        val name = "hu$run"
        user(name)
        // The row is written for the current hour, the same date and hour the test later looks up
        // to update it.
        val hour = getCurrentFormattedHourUsingCalendar()
        val home = home { it.insertNote(row(700, today, hour)) }
        val dao = home.repository.dao as StepDao
        fun uploaded() = sql("SELECT steps FROM user_steps WHERE username = ? AND date_time = ?", name, today)

        // Posting a total to the shared view model triggers the upload, which first adds one
        // backend row of 700 for today.
        home.shareableViewModel.TotalStep.value = stepdata(700, 28.0, 0.5, 7)
        until("today's row added") { uploaded().length() == 1 && uploaded().getJSONObject(0).getInt("steps") == 700 }

        // The local row is updated to 900 and the total posted again; the backend must still hold
        // one row for today, now reading 900.
        dao.updateNote(900, 36.0, 0.6, 9, 0, dao.getNoteByDateAndHour(today, hour)!!.noteId)
        home.shareableViewModel.TotalStep.value = stepdata(900, 36.0, 0.6, 9)
        until("today's row updated") { uploaded().let { it.length() == 1 && it.getJSONObject(0).getInt("steps") == 900 } }
        assertEquals("900 Steps", home.binding.tvTotalSteps.text.toString())
    }

    @Test
    fun leaderboardsListFriendsCountryAndWorldByTodayAndWeekWithOwnRank() {
        val me = "hb$run"
        val friend = "hf$run"
        val stranger = "hx$run"
        val country = "c$run"
        // Me and friend share this run's country while the stranger has other; only me and friend
        // share a challenge.
        sql("INSERT INTO users (username, country_code) VALUES (?, ?), (?, ?), (?, 'other')", me, country, friend, country, stranger)
        // Me has 3000 steps today and 4000 three days back, friend 5000 today and the stranger
        // 90000 today. The challenge runs five days either side of today.
        steps(me, 3000, today)
        steps(me, 4000, day(-3))
        steps(friend, 5000, today)
        steps(stranger, 90000, today)
        challenge("Board$run", day(-5), day(5), 100000, me, friend)
        user(me)
        tinyDB.putString("COUNTRY_CODE", country)
        val home = home()

        // Boards sort by steps, highest first. Today friend leads and me ranks 2; over the week me
        // has 3000 + 4000 = 7000 and ranks 1.
        until("friends today") { board(home) == listOf("$friend:5000", "$me:3000") }
        assertEquals("2", home.binding.tvRank.text.toString())
        home.binding.weeks.performClick()
        until("friends this week") { board(home) == listOf("$me:7000", "$friend:5000") }
        assertEquals("1", home.binding.tvRank.text.toString())
        home.binding.countryChip.performClick()
        // Country boards add @country to each row and leave out the stranger, whose country
        // differs.
        until("country this week") { board(home) == listOf("$me:7000@$country", "$friend:5000@$country") }
        home.binding.today.performClick()
        until("country today") { board(home) == listOf("$friend:5000@$country", "$me:3000@$country") }
        home.binding.worldChip.performClick()
        // The world board also holds users from other runs, so the test checks only the stranger's
        // presence and relative order, and the rank is compared with me's own position plus one.
        until("world today") { board(home).let { "$stranger:90000@other" in it && it.indexOf("$friend:5000@$country") < it.indexOf("$me:3000@$country") } }
        assertEquals((board(home).indexOf("$me:3000@$country") + 1).toString(), home.binding.tvRank.text.toString())
    }

    @Test
    fun showsRunningChallengesRecordsAWonOneOnItsLastDayAndAsksForWinners() {
        val me = "hc$run"
        // Run is still under way, Won ends today with a 1000 target, and Old ended yesterday. Me's
        // 2500 steps yesterday fall inside both Won and Old and beat their 1000 targets.
        challenge("Run$run", day(-2), day(5), 100000, me)
        val wonId = challenge("Won$run", day(-3), today, 1000, me)
        challenge("Old$run", day(-9), day(-1), 1000, me)
        steps(me, 2500, day(-1))
        // winnersDue leaves lastApiCallDate unwritten, so the home screen makes the winners call.
        user(me, winnersDue = true)
        val home = home()

        // Only challenges still running are listed, with Won first; Old has ended and is absent.
        until("running challenges listed") { home.challangeAdapter.postList.map { it.name } == listOf("Won$run", "Run$run") }
        val dao = home.repository.dao as StepDao
        // The won challenge goes into local history, found by its start and end dates, with its
        // backend id kept in postion.
        until("won challenge in history") { dao.getHistoryByDates(day(-3), today) != null }
        assertEquals("Won$run", dao.getHistoryByDates(day(-3), today)!!.name)
        assertEquals(wonId, dao.getHistoryByDates(day(-3), today)!!.postion)
        val adapter = home.challangeAdapter
        // A card bound first at position 2 and then at 0 must show the name at 0, whatever the
        // binding at 2 left behind.
        val card = adapter.createViewHolder(home.binding.challangeRecyclerView, 0).also { adapter.bindViewHolder(it, 2) }
        adapter.bindViewHolder(card, 0)
        assertEquals(View.VISIBLE, card.binding.name.visibility)
        until("winners answered") { home.viewModel.winnerFriendstList.value != null }
        // Winner results come as nested lists; flattened, they hold a single finished challenge,
        // Old, with me as its only winner.
        val won = home.viewModel.winnerFriendstList.value!!.flatMap { it.result }.single()
        assertEquals("Old$run", won.challangeName)
        assertEquals(listOf(me), won.winners)
    }

    @Test
    fun requestBadgeCountsWaitingRequestsAndOpensThem() {
        val me = "hr$run"
        val id = challenge("Req$run", today, day(3), 5000, "hi$run")
        // Two pending requests with status 0 from the other member to me, which the badge must
        // count as 2.
        repeat(2) { sql("INSERT INTO challenge_requests (challenge_id, sender, receiver, status) VALUES (?, ?, ?, 0)", id, "hi$run", me) }
        user(me)
        val home = home()

        until("badge shows the requests") { home.binding.ivFriendRequest.badgeValue == 2 }
        home.binding.ivFriendRequest.performClick()
        assertEquals(FriendNotification::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun backOpensTheExitSheetWithAnAdAndTheBarHidesOnScroll() {
        user("he$run")
        val home = home()
        // Scrolling far down hides the bottom bar, and scrolling back to the top shows it again.
        home.binding.scrolview.scrollTo(0, 100000)
        assertEquals(View.GONE, home.binding.bottomalyout.visibility)
        home.binding.scrolview.scrollTo(0, 0)
        assertEquals(View.VISIBLE, home.binding.bottomalyout.visibility)

        // Back goes through the dispatcher and opens the exit sheet; the test waits until its
        // native ad headline reads Ad, and submit then finishes the activity.
        home.onBackPressedDispatcher.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog()
        until("native ad in the sheet") { sheet.findViewById<TextView>(R.id.ad_headline)?.text?.toString() == "Ad" }
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun offlineViewRefreshOpensWifiSettings() {
        // With no active network the screen shows its no-data view instead of the main layout, and
        // refresh opens the Wi-Fi settings.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        user("ho$run")
        val home = home()
        assertEquals(View.VISIBLE, home.binding.tvNodata.visibility)
        assertEquals(View.GONE, home.binding.secondlayout.visibility)
        home.binding.btnRefresh.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun schedulesTheDailyReminderAtNine() {
        user("hm$run")
        home()
        // The shadow reports the next alarm set. It must fire at hour 21, that is 9 pm, later than
        // now, repeating daily, with a pending intent aimed at AlarmReceiver.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
    }

    @Test
    fun inviteLinkJoinsTheChallenge() {
        val me = "hj$run"
        val id = challenge("Inv$run", today, day(3), 5000, "hk$run")
        user(me)
        // The view intent's link carries username and challengesId query parameters, which the
        // screen turns into a join dialog.
        home(Intent(Intent.ACTION_VIEW, Uri.parse("https://referrals.example/?username=hk$run&challengesId=$id")))

        val dialog = ShadowDialog.getLatestDialog()
        until("join dialog") { dialog.isShowing }
        assertEquals(" Join hk$run and Start Moving!", dialog.findViewById<TextView>(R.id.tvBody).text.toString())
        // Confirming must show the Joined Successfully toast and leave a backend member row for me
        // in that challenge.
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        until("joined") { ShadowToast.getTextOfLatestToast() == "Joined Successfully" }
        assertEquals(1, sql("SELECT 1 FROM challenge_members WHERE challenge_id = ? AND username = ?", id, me).length())
    }
}
