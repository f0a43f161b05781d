package com.examples.pedometer.DomainLayer.DataModel

/**
 * One challenge row. inviteeName holds the members' names as the server joins them; totalSteps
 * is this user's step total over the challenge.
 */
data class GetChallengesModel(
    val id: Int,
    val name: String,
    val description: String,
    val challenge_type: String,
    val target: String,
    val start_date: String,
    val end_date: String,
    val inviteeName: String,
    val fcm_ids: String,
    val totalSteps: Int,
    val is_admin: Int
)
