package com.examples.pedometer.DomainLayer.DataModel.AddUserSteps

/**
 * A user's step total for one date (yyyy-MM-dd).
 */
data class addUserSteps(
    val username: String,
    val steps: Int,
    val date: String
)
