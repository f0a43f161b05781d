/*
 * Top-level write response wrapping ChallangesResult entries with success, errors and messages;
 * the lists default to empty, so a missing key gives an empty list, not null.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class challangesModel(
        @SerializedName("result") var result: ArrayList<ChallangesResult> = arrayListOf() ,
        @SerializedName("success") var success: Boolean? = null,
        @SerializedName("errors") var errors: ArrayList<String> = arrayListOf() ,
        @SerializedName("messages") var messages: ArrayList<String> = arrayListOf() ,
)
