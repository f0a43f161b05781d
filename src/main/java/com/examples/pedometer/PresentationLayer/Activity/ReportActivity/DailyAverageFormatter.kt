/*
 * Turns a stored average into text with two decimals when invoked, e.g. 1234.567 gives 1234.57.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

class DailyAverageFormatter(private val dailyAverage: Double) : () -> String {
    override fun invoke(): String {
        return "%.2f".format(dailyAverage) // Format to 2 decimal places
    }
}
