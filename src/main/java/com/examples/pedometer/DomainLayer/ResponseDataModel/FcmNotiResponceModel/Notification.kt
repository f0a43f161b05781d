/*
 * Title and body of the push message's visible notification, both nullable.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null
)
