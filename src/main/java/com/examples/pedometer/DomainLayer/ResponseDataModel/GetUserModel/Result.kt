/*
 * Gson maps a query response's JSON keys onto its list of rows, a success flag and metadata; a
 * missing key keeps its default.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Result(
        @SerializedName("results") var results: List<Results> = listOf(),
        @SerializedName("success") var success: Boolean? = null,
        @SerializedName("meta") var meta: Meta? = Meta(),
)
