/*
 * Chart value formatter that drops the fraction by truncation, so 12.9 shows as "12".
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import com.github.mikephil.charting.formatter.ValueFormatter

class OneDayIntFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
