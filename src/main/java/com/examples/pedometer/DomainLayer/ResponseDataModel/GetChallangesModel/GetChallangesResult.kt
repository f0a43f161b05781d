/*
 * Middle layer of the challenges response: one result wrapper that holds the challenge entries,
 * its own success flag and a meta block.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel

import androidx.annotation.Keep

import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.Meta
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class GetChallangesResult (

    @SerializedName("results")
    var results : ArrayList<GetChallangesResults> = ArrayList(),

    @SerializedName("success")
    var success : Boolean? = null,

    @SerializedName("meta")
    var meta : Meta? = Meta()
)
