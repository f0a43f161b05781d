/*
 * Switches the report screen to today's hourly view by hiding the other charts and marking the day
 * tab active. When the repository reports stored data, it sums each note's steps by hour into 24
 * bar entries and asks the activity to draw them.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.view.View
import androidx.core.content.ContextCompat
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.github.mikephil.charting.data.BarEntry
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayButtonClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only charttwo stays shown here, and the other two charts use INVISIBLE rather than GONE,
        // so they keep their layout space.
        activity._binding!!.chartMonthly.visibility = View.INVISIBLE
        activity._binding!!.chart.visibility = View.INVISIBLE
        activity._binding!!.charttwo.visibility = View.VISIBLE

        activity._binding!!.lineWeek.visibility = View.GONE
        activity._binding!!.lineDay.visibility = View.VISIBLE
        activity._binding!!.lineMonthly.visibility = View.GONE

        activity._binding!!.btnDay.setTextColor(ContextCompat.getColor(activity, R.color.black))
        activity._binding!!.btnWeek.setTextColor(ContextCompat.getColor(activity, R.color.sub_heading))
        activity._binding!!.btnMonthly.setTextColor(ContextCompat.getColor(activity, R.color.sub_heading))

        // Clear previous data to avoid duplication on multiple clicks
        activity.entries.clear()

        // Observe total steps from the shared view model
        if(activity.repository.exitData()){
            // The hour is the fourth colon-separated field of this pattern, e.g. a note at 14:35
            // lands in bucket 14.
            val dateFormat = SimpleDateFormat("yyyy:MM:dd:HH", Locale.getDefault())
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            // Removing earlier observers first keeps repeated taps from stacking handlers on
            // TotalStep.
            activity.shareableViewModel.TotalStep.removeObservers(activity)
            activity.shareableViewModel.TotalStep.observe(activity,ObserverAdapter(ReportClickHandler(activity)))


            val groupedData = mutableMapOf<Int, Float>()

            for (note in activity.repository.allNotes) {
                val date = Date(note.Timestamp)
                val data = dateFormat.format(date)
                val dateParts = data.split(":")
                val day = Integer.parseInt(dateParts[3])

                // Only include data for the current day
                if (note.dateValue == Currentdate()) {

                    // Notes in the same hour add up, e.g. 120 and 80 steps give 200.
                    groupedData[day] =
                        (groupedData[day] ?: 0f) + note.totalStep.toFloat()
                }
            }

            // Add entries for all 24 hours, using summed values or 0 if no data for the hour
            for (hour in 0..23) {
                val totalSteps = groupedData[hour] ?: 0f // Default to 0 if no data for the hour
                activity.entries.add(BarEntry(hour.toFloat(), totalSteps))
            }

            // When exitData is false, the entries were cleared but nothing is redrawn.
            activity.oneDaySetData()
        }


    }
}
