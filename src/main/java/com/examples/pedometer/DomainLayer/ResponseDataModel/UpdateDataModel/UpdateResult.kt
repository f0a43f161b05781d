/*
 * One entry of the result list; if its "meta" key is missing, the default builds a Meta whose
 * fields are all null instead of leaving meta null.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateResult (
    @SerializedName("results")
    var results: List<String> = emptyList(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("meta")
    var meta: Meta? = Meta()
)
