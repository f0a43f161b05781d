/*
 * Links a username to a challenge id, with is_admin defaulting to 1.
 */
package com.examples.pedometer.DomainLayer.DataModel.addMyself

data class addMySelf(
    val username: String,
    val challenge_id: Int,
    val is_admin: Int =1
)
