package com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * title is the sender's name; fcmSender is the sender's push token, for the accepted notice.
 */
@Keep
data class RequestNotification(
    @SerializedName("title") var title: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("challenge_id") var challengeId: String? = null,
    @SerializedName("fcm_sender") var fcmSender: String? = null,
)
