/*
 * Sender, receiver and challenge id that inviteChallengesSendNoti inserts as pending.
 */
package com.examples.pedometer.DomainLayer.DataModel

data class inviteChallangesSendNotificationDataModel(
    val senderName: String,
    val receiverName: String,
    val challengeId: Int
)
