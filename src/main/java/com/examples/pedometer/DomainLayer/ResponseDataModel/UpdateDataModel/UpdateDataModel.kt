/*
 * Top-level update response: Gson reads a list of UpdateResult entries, a success flag, and error
 * and message strings.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The lists default to empty when their keys are absent, so callers can iterate them without a
 * null check.
 */
@Keep
data class UpdateDataModel (
    @SerializedName("result")
    var result: List<UpdateResult> = emptyList(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("errors")
    var errors: List<String> = emptyList(),
    @SerializedName("messages")
    var messages: List<String> = emptyList()
)
