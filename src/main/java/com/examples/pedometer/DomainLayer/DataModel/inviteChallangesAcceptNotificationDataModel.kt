package com.examples.pedometer.DomainLayer.DataModel

/**
 * senderId is the id of the challenge request being accepted.
 */
data class inviteChallangesAcceptNotificationDataModel(
    val challengeId: Int,
    val senderId: Int,
    val senderName: String,
    val recipientName: String
)
