/*
 * Wraps a single nullable steps-per-day value, with value equality.
 */
package com.examples.pedometer.DomainLayer.DataModel

data class Week(
    val stepPerDay: Int?
)
