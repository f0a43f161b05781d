/*
 * Refreshes the report screen's totals for today when a new step value arrives; its (Any) -> Unit
 * shape fits what ObserverAdapter wraps. Only when repository.exitData() is true, each record
 * dated today at the current hour triggers a rewrite of the step, calorie, mile, minute and hour
 * labels from the repository's totals.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import android.util.Log
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.examples.pedometer.DomainLayer.DataModel.stepdata
import com.examples.pedometer.databinding.ActivityReportBinding

class ReportClickHandler(private val activity: ReportActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Any value that is not a stepdata throws ClassCastException here.
        val stepData = it as stepdata
        val currentHour = getCurrentFormattedHourUsingCalendar()
        if (activity.repository.exitData()) {
            // Several matching records just repeat the same label update.
            for (data in activity.repository.allNotes) {
                // Refresh the report totals when a record exists for the current date and hour
                if (data.dateValue == Currentdate()&& data.currentHours==currentHour) {
                    Log.d("TAG1111", "DefaultOnday: ${activity.repository.getTotalStepCountForDate(Currentdate())}")
                    activity._binding!!.tvRuningNumber.text = activity.repository.getTotalStepCountForDate(Currentdate()).toString()
                    // %.2f gives two decimals, so 3.146 shows as 3.15; !! throws if today has no
                    // totals.
                    activity._binding!!.tvkcals.text =
                        String.format("%.2f", activity.repository.getTotalsForDate(Currentdate())!!.totalKcals.toFloat())
                    activity._binding!!.tvmiles.text =
                        String.format("%.2f", activity.repository.getTotalsForDate(Currentdate())!!.totalMiles.toFloat())
                    activity._binding!!.tvMints.text =
                        "${activity.repository.getTotalsForDate(Currentdate())!!.totalmints}m"
                    activity._binding!!.tvHour.text =
                        "${activity.repository.getTotalsForDate(Currentdate())!!.totalhour}h"
                }
            }
        }
    }
}
