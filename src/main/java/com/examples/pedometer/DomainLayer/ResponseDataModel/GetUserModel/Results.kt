/*
 * One returned row with a username, a step count and a date-time string, each null when its JSON
 * key is absent.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Results(
        @SerializedName("username") var username: String? = null,
        @SerializedName("steps") var steps: Int? = null,
        @SerializedName("date_time") var dateTime: String? = null,
)
