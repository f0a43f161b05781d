/*
 * Drives the report screen under Robolectric with a paused main looper. Before each test it stores
 * a step goal of 4000, creates the activity, inserts seven rows straight through the activity's
 * repository DAO, seeds the shared TotalStep value, then starts, resumes and shows the activity
 * and drains the looper. Each test taps one tab button twice, reads that tab's chart bars and six
 * text fields, and compares them with sums recomputed from the same rows list. The expected values
 * therefore follow the current date and hour rather than fixed numbers.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.os.Looper
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.DomainLayer.db.StepDao
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.examples.pedometer.DomainLayer.DataModel.stepdata
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/** The report's three tabs over rows of several hours and days. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReportActivityTest {
    private class Row(val date: LocalDate, val hour: Int, val steps: Int)

    private val today = LocalDate.now()
    private val hour = getCurrentFormattedHourUsingCalendar().toInt()
    /**
     * The other day always lies in today's Monday-to-Sunday week: on a Monday it is Tuesday, on
     * any other day it is yesterday, so the week tab always counts it.
     */
    private val otherDay = if (today.dayOfWeek == DayOfWeek.MONDAY) today.plusDays(1) else today.minusDays(1)
    /**
     * Hours wrap with % 24 so every today row stays on today. Two rows share hour + 5, so that bar
     * must show their sum, 500. Today totals 300 + 400 + 100 + 1000 = 1800. The rows a week and a
     * month back fall outside this week.
     */
    private val rows = listOf(
        Row(today, hour, 300), Row(today, (hour + 5) % 24, 400), Row(today, (hour + 5) % 24, 100),
        Row(today, (hour + 11) % 24, 1000), Row(otherDay, 9, 2200), Row(today.minusDays(7), 9, 5000),
        Row(today.minusMonths(1), 9, 700))
    private lateinit var report: ReportActivity
    private lateinit var controller: ActivityController<ReportActivity>

    @Before
    fun open() {
        TinyDB(RuntimeEnvironment.getApplication()).putInt("STEPSGOAL", 4000)
        controller = Robolectric.buildActivity(ReportActivity::class.java).create()
        report = controller.get()
        rows.forEach {
            // Each row is stamped at minute 30 of its hour in the system zone. Its hour is stored
            // as two digits, so 9 becomes "09". Each row has 0.04 kcal and 0.001 miles per step, 5
            // minutes and 1 hour.
            val time = it.date.atTime(it.hour, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            (report.repository.dao as StepDao).insertNote(DailEntity(0, it.steps, it.date.toString(),
                it.steps * 0.04, it.steps * 0.001, time, 5, 1, "%02d".format(it.hour)))
        }
        // The expected day text reads 1800, from the rows, not this seeded 300.
        report.shareableViewModel.TotalStep.value = stepdata(300, 12.0, 0.3, 5)
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads LiveData's private observer map by reflection and returns how many observers TotalStep
     * has.
     */
    private fun observers() = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .get(report.shareableViewModel.TotalStep).let { (it as SafeIterableMap<*, *>).size() }
    /**
     * single() fails the test if the chart holds more than one data set.
     */
    private fun bars(chart: BarChart) = chart.data.dataSets.single().entries.map { it.x.toInt() to it.y.toInt() }
    private fun text() = report.binding.run {
        listOf(tvRuningNumber, tvkcals, tvmiles, tvMints, tvHour, tvdailyaverage).map { it.text.toString() }
    }

    @Test
    fun dayTabShowsTodaysHourlyBarsAndTotals() {
        // Counted before the extra pause and resume and the two taps, so the later check shows
        // none of them added an observer.
        val observing = observers()
        controller.pause().resume()
        report.binding.btnDay.performClick()
        report.binding.btnDay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Expects 24 bars, x 0 to 23, with hours without rows at 0.
        val hourly = (0..23).map { h -> h to rows.filter { it.date == today && it.hour == h }.sumOf { it.steps } }
        assertEquals(hourly, bars(report.binding.charttwo))
        // 1800 steps give 72.00 kcal and 1.80 miles. Four rows give 20 minutes and 4 hours. 1800 /
        // 4000 is 45%.
        assertEquals(listOf("1800", "72.00", "1.80", "20m", "4h", "Daily Average: 45%"), text())
        // Progress holds the step count, not the percentage.
        assertEquals(1800, report.binding.prograssDailyAverage.progress)
        // Resumes and taps leave one set of step observers and one limit line at the tallest bar
        assertEquals(observing, observers())
        assertEquals(listOf(1000f), report.binding.charttwo.axisLeft.limitLines.map { it.limit })
    }

    @Test
    fun weekTabShowsMondayToSundayBarsTotalsAndTheAverageOfDaysWalked() {
        report.binding.btnWeek.performClick()
        report.binding.btnWeek.performClick()
        val monday = today.with(DayOfWeek.MONDAY)
        // Bars run x 1 (Monday) to 7 (Sunday). The week holds 1800 + 2200 = 4000 steps over two
        // walked days, so 2000 per day over the 4000 goal gives 50%.
        val week = (1..7).map { d -> d to rows.filter { it.date == monday.plusDays(d - 1L) }.sumOf { it.steps } }
        assertEquals(week, bars(report.binding.chart))
        assertEquals(listOf("4000", "160.00", "4.00", "25m", "5h", "Weekly Average: 50%"), text())
        assertEquals(1, report.binding.chart.axisLeft.limitLines.size)
    }

    @Test
    fun monthTabShowsDailyBarsAndTotalsOfThisMonthOnly() {
        report.binding.btnMonthly.performClick()
        report.binding.btnMonthly.performClick()
        val month = rows.filter { YearMonth.from(it.date) == YearMonth.now() }
        // Bars run x 0 to 31; no date has day 0, so bar 0 is always 0.
        val days = (0..31).map { d -> d to month.filter { it.date.dayOfMonth == d }.sumOf { it.steps } }
        assertEquals(days, bars(report.binding.chartMonthly))
        val steps = month.sumOf { it.steps }
        // The average uses integer division: total steps over distinct days walked, times 100,
        // over the 4000 goal.
        assertEquals(listOf(steps.toString(), "%.2f".format(steps * 0.04), "%.2f".format(steps * 0.001),
            "${month.size * 5}m", "${month.size}h", "Monthly Average: ${steps / month.map { it.date }.distinct().size * 100 / 4000}%"), text())
        assertEquals(1, report.binding.chartMonthly.axisLeft.limitLines.size)
    }
}
