package com.examples.pedometer.DomainLayer.DataModel

/**
 * One leaderboard row. dateTime comes with the friends list, country_code with the country list.
 */
data class GetUserModel(
    val username: String,
    val steps: Int,
    val dateTime: String? = null,
    val country_code: String? = null
)
