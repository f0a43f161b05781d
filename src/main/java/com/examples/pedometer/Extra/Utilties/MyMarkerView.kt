/*
 * Marker popup for bar charts: a white-on-purple TextView is built in code and added as the
 * marker's only child, and each refresh writes the entry's value as a whole number.
 */
package com.examples.pedometer.Extra.Utilties

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

/**
 * Shows the step count of the tapped report bar.
 */
class MyMarkerView(context: Context) : MarkerView(context) {
    private val tvContent = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(ContextCompat.getColor(context, R.color.purple))
        setPadding(16, 8, 16, 8)
    }

    init {
        addView(tvContent)
    }

    override fun refreshContent(entry: BarEntry) {
        // toInt truncates: a y of 1234.9 shows 1234.
        tvContent.text = entry.y.toInt().toString()
        super.refreshContent(entry)
    }
}
