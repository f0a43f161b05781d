/*
 * Plain holder of a username, OTP and email, with no logic.
 */
package com.examples.pedometer.DomainLayer.DataModel

data class LoginUser(
    val username: String,
    val OTP: String,
    val email: String
)
