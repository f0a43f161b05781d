/*
 * Records inviter and invitee usernames together with the challenge's integer id.
 */
package com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel

data class invitechallangesDataModel(
    val inviter_username: String,
    val invitee_username: String,
    val challengesId: Int
)
