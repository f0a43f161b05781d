package com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A user's waiting challenge requests.
 */
@Keep
data class FriendRequest(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var data: ArrayList<FriendsData> = arrayListOf(),
)
