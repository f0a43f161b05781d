/*
 * Top level of the challenges response as Gson maps it: a success flag, error and message text,
 * and a list of result wrappers.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class GetChallangeDataModel (

    @SerializedName("result")
    var result : ArrayList<GetChallangesResult> = ArrayList(),

    @SerializedName("success")
    var success : Boolean? = null,

    @SerializedName("errors")
    var errors : ArrayList<String> = ArrayList(),

    @SerializedName("messages")
    var messages : ArrayList<String> = ArrayList()
)
