/*
 * One entry of the results list; every field is nullable and defaults to null, so keys absent from
 * the JSON stay null.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class fcmResults(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("fcm_id")
    var fcmId: String? = null,
    @SerializedName("steps")
    var steps: Int? = null,
    @SerializedName("status")
    var status: Int? = null
)
