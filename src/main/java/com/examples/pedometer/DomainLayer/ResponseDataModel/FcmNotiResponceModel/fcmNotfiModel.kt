/*
 * Pairs a tokens list with the notification and data payloads in one Gson model; defaults start
 * with an empty list and empty sub-objects.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class fcmNotfiModel(
    @SerializedName("tokens")
    var tokens: ArrayList<String?> = ArrayList(),
    @SerializedName("notification")
    var notification: Notification? = Notification(),
    @SerializedName("data")
    var data: Data? = Data(),
)
