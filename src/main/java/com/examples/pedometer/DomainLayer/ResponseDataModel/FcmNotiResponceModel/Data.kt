/*
 * Data payload of a push message, carrying a challenge id, the sender's FCM id and a username as
 * nullable strings.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("challenge_id")
    var challengeId: String? = null,
    @SerializedName("fcm_sender")
    var fcm_sender: String? = null,
    @SerializedName("username")
    var username: String? = null,
)
