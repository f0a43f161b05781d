/*
 * Holds a new challenge's name, description, target, type and dates, all as plain strings.
 */
package com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel

data class insertChallagneViewmodel(
     val name: String,
     val description: String,
     val target: String,
     val start_date: String,
     val end_date: String,
     val type: String
)
