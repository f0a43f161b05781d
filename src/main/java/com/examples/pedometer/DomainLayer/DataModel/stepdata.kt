/*
 * The value type of ShareableViewModel.TotalStep: steps, calories, distance, time.
 */
package com.examples.pedometer.DomainLayer.DataModel

data class stepdata(
    val totalStep: Int,
    val calories: Double,
    val distance: Double,
    val time: Int
)
