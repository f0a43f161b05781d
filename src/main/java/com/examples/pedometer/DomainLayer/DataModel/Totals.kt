package com.examples.pedometer.DomainLayer.DataModel

/**
 * One date's sums over daily_table, in the column order of StepDao.getTotalsForDate.
 */
data class Totals(
    val totalSteps: Int,
    val totalKcals: Double,
    val totalMiles: Double,
    val totalmints: Int,
    val totalhour: Int
)
