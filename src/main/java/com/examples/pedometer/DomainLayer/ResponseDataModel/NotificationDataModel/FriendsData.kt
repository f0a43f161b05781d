package com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One challenge request: its id, the sender's username and the notification it came with.
 */
@Keep
data class FriendsData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("notification") var notification: RequestNotification? = null,
)
