/*
 * One statement's outcome: result strings, a success flag and a ChallangesMeta that starts as an
 * empty instance rather than null.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChallangesResult(
        @SerializedName("results") var results: ArrayList<String> = arrayListOf() ,
        @SerializedName("success") var success: Boolean? = null,
        @SerializedName("meta") var meta: ChallangesMeta? = ChallangesMeta()
)
