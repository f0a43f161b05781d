package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.examples.pedometer.Extra.Utilties.CustomBarChartRender
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Switches the report to the monthly tab, rebuilds entriesmonthly from every stored note for the
 * current month, then fills the totals and the chart.
 */
class MonthlyButtonClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity._binding!!.chartMonthly.visibility = View.VISIBLE
        activity._binding!!.chart.visibility = View.GONE
        activity._binding!!.charttwo.visibility = View.GONE

        activity._binding!!.lineWeek.visibility = View.GONE
        activity._binding!!.lineDay.visibility = View.GONE
        activity._binding!!.lineMonthly.visibility = View.VISIBLE

        activity._binding!!.btnDay.setTextColor(ContextCompat.getColor(activity, R.color.sub_heading))
        activity._binding!!.btnWeek.setTextColor(ContextCompat.getColor(activity, R.color.sub_heading))
        activity._binding!!.btnMonthly.setTextColor(ContextCompat.getColor(activity, R.color.black))

        // Clear previous data to avoid duplication on multiple clicks
        activity.entriesmonthly.clear()

        // Get current date, month, and year
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Calendar.MONTH is zero-based, but both sides of the later comparison come from Calendar,
        // so they match.
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        // Step 1: Group the data by day of month, summing steps for each day in the current month/year
        val groupedData = mutableMapOf<Int, Float>()
        // Totals across the month's notes
        var totalkcal = 0f
        var totalminuts = 0
        var totalmile=0f
        var totalhour =0

        // Loop through all notes to collect and group data by day
        for (note in activity.repository.allNotes) {
            // Timestamp is read as epoch milliseconds and split into fields in the device's
            // default time zone.
            val date = Date(note.Timestamp)
            val cal = Calendar.getInstance()
            cal.time = date

            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            // DAY_OF_MONTH runs from 1 to 31, so index 0 is never filled.
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Step 2: Only process data for the current month and year
            if (year == currentYear && month == currentMonth) {
                // Sum the steps for each day within the month
                groupedData[day] = (groupedData[day] ?: 0f) + note.totalStep
                totalkcal += note.Kcals.toFloat()
                totalmile += note.Miles.toFloat()
                totalminuts += note.Totalmints
                totalhour += note.Totalhour
            }
        }

        // Step 3: Create a list of BarEntries for each index 0-31
        for (day in 0..31) {
            // Makes 32 entries where x equals the day of the month, so x=0 and the days past the
            // month's end stay at 0.
            val totalSteps = groupedData[day] ?: 0f // Default to 0 if no data for the day
            activity.entriesmonthly.add(BarEntry(day.toFloat(), totalSteps))
        }

        // Update total TextViews

        activity._binding!!.tvkcals.text = "%.2f".format(totalkcal) // Format to 2 decimal places
        activity._binding!!.tvmiles.text = "%.2f".format(totalmile) // Format to 2 decimal places
        activity._binding!!.tvMints.text = "${totalminuts}m"
        activity._binding!!.tvHour.text = "${totalhour}h"
        // Step 4: Set the data to the chart
        if (activity.entriesmonthly.isNotEmpty()) {
            val barDataSet = BarDataSet(activity.entriesmonthly, "").apply {
                color = ContextCompat.getColor(activity, R.color.purple)
                valueTextColor = ContextCompat.getColor(activity, R.color.reportheadingcolor)
                setDrawValues(false)
            }

            val data = BarData(barDataSet)
            // Bar width is a fraction of one x unit, so neighbouring bars keep a gap.
            data.barWidth = 0.45f // Adjust bar width
            barDataSet.setDrawValues(false)






            activity._binding!!.chartMonthly.apply {
                setPinchZoom(false)
                setDoubleTapToZoomEnabled(false)

                // Enable zoom
                isScaleEnabled = true  // Enables zooming both on the X and Y axis

                // Enable horizontal scrolling (if chart items exceed view size)
                isDragEnabled = true

                isScaleXEnabled = true  // X-axis zooming
                // Adds up the month's steps and truncates to Int, e.g. 1200.5 + 800 gives 2000.
                val monthTotal = activity.entriesmonthly.sumOf { it.y.toDouble() }.toInt()
                activity._binding!!.tvRuningNumber.text = monthTotal.toString()
                /*Daily Average*/
                val activeDays = activity.entriesmonthly.count { it.y > 0f } // number of days with at least one step
                Log.d("entitydata", "sevenDaySetData: $activeDays")
                val tinyDB = activity.tinyDB
                val goal  = tinyDB.getInt("STEPSGOAL")

                // Integer division with a zero guard, e.g. 2000 steps over 3 days gives 666.
                val dailyAverage = if (activeDays > 0) monthTotal / activeDays else 0
                val dailyAveragepresentageMonth  = if (goal > 0) dailyAverage * 100 / goal else 0
                // The step average goes to the progress bar, whose maximum is the goal, and its
                // share of the goal to the label, e.g. 666 of 4000 gives "Monthly Average: 16%".
                activity._binding!!.prograssDailyAverage.progress=dailyAverage
                activity._binding!!.tvdailyaverage.text="Monthly Average: ${dailyAveragepresentageMonth}%"

                //Description
                description = null
                //Legend
                legend.isEnabled = false

                // The renderer is set before setData so the first draw already uses the rounded
                // bars.
                val customrender = CustomBarChartRender(this, animator, viewPortHandler)
                customrender.setRadius(30)
                renderer = customrender


                setData(data)

                val leftaxis = axisLeft



                leftaxis.textColor =
                    ContextCompat.getColor(activity, R.color.black) // Change left axis label color
                leftaxis.setDrawAxisLine(false) // Disable axis line



                leftaxis.setDrawGridLines(true) // Show horizontal grid lines
                leftaxis.setDrawTopYLabelEntry(false)
                leftaxis.setDrawLabels(false)




                leftaxis.enableGridDashedLine(10f, 10f, 0f)
                leftaxis.gridColor =
                    ContextCompat.getColor(activity, R.color.reportheadingcolor)
                // A zero floor keeps bars starting at the baseline when the values are small.
                leftaxis.axisMinimum = 0f





                val rightaxis = axisRight
                rightaxis.axisMinimum = 0f
                rightaxis.isEnabled = true
                rightaxis.textColor = Color.BLACK
                rightaxis.setDrawLabels(true)
                rightaxis.setDrawGridLines(false)
                rightaxis.setDrawAxisLine(false)

                val xAxis = this.xAxis
                xAxis.textColor =
                    ContextCompat.getColor(activity, R.color.reportheadingcolor)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false) // Disable vertical grid lines associated with x-axis
                xAxis.setDrawAxisLine(false) // Disable bottom axis line
                // Half-unit padding centres the end bars, e.g. 32 entries give a range of -0.5 to
                // 31.5.
                xAxis.axisMinimum = -0.5f // Add padding to the left
                xAxis.axisMaximum = activity.entriesmonthly.size - 0.5f // Add padding to the right
                xAxis.granularity = 1f


                // The limit line marks the busiest day; with all zeros it sits at 0.
                val graphiclinedata =
                    activity.entriesmonthly.maxByOrNull { it.y }



                val graphiclineenableddata = LimitLine(graphiclinedata?.y ?: 0f).apply {
                    lineColor = ContextCompat.getColor(activity, R.color.graphic_line) // Set line color
                    setLineWidth(1f) // Set line width
                    enableDashedLine(10f, 10f, 0f)
                }
                leftaxis.removeAllLimitLines()
                leftaxis.addLimitLine(graphiclineenableddata)

                val calendar = Calendar.getInstance()


                // Get abbreviated month name
                val abbreviatedMonth =
                    SimpleDateFormat("MMM").format(calendar.time)


                // Label i sits under x=i. SimpleDateFormat uses the default locale for the month
                // abbreviation.
                val formattedDates = (0..31).map { "$abbreviatedMonth $it" }
                // Set the formatted date labels to the X-axis

                xAxis.valueFormatter = IndexAxisValueFormatter(formattedDates)

                // Set the total number of labels to the X-axis
                xAxis.setLabelCount(formattedDates.size)
                xAxis.spaceMax = 1f
                xAxis.setDrawGridLinesBehindData(true)

                // Additional Customization
                xAxis.spaceMin = 0.1f       // Space before the first entry
                xAxis.setTextSize(10f) // Text size for labels
                xAxis.axisLineColor = ContextCompat.getColor(activity, R.color.reportheadingcolor) // Axis line color

                xAxis.textColor = ContextCompat.getColor(activity, R.color.reportheadingcolor) // Label color

                // Scroll to the first entry greater than 20 and set the visible range
                val entryIndex = activity.entriesmonthly.indexOfFirst { it.y > 20f }
                if (entryIndex != -1) {
                    // Move to the first entry with y > 20
                    moveViewToX(entryIndex.toFloat())
                }

                // Set the visible range to show 4 items in the view
                setVisibleXRangeMaximum(4f)



                invalidate()
            }
        }
    }
}
