/*
 * Immutable bundle of four strings identifying a user and device.
 */
package com.examples.pedometer.DomainLayer.DataModel.InsertUser

data class InsertUser(
    val username: String,
    val country_code: String,
    val device_id: String,
    val fcmTRoken: String,

)
