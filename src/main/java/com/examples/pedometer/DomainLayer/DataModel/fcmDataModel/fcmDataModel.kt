/*
 * Holds username, country code and fcm_id strings plus integer step and status.
 */
package com.examples.pedometer.DomainLayer.DataModel.fcmDataModel

data class fcmDataModel(
    val username: String,
    val country_code: String,
    val  fcm_id: String,
    val step: Int,
    val status: Int
)
