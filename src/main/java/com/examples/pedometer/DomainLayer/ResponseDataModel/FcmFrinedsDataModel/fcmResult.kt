/*
 * Maps a JSON response of a success flag, a meta object and a list of per-user entries onto one
 * Gson model.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class fcmResult(
    @SerializedName("results")
    var results: ArrayList<fcmResults?> = ArrayList(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("meta")
    var meta: fcmMeta? = fcmMeta()
)
