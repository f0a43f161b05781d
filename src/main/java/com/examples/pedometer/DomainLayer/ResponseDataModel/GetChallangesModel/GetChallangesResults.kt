/*
 * One challenge entry, with each field filled by Gson from the matching snake_case JSON key.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetChallangesResults (

    @SerializedName("id")
    var id : Int? = null,

    @SerializedName("name")
    var name : String? = null,

    @SerializedName("description")
    var description : String? = null,

    @SerializedName("challenge_type")
    var challengeType : String? = null,

    @SerializedName("target")
    var target : String? = null,

    @SerializedName("start_time")
    var startTime : String? = null,

    @SerializedName("end_time")
    var endTime : String? = null,

    @SerializedName("usernames")
    var usernames : String? = null,

    @SerializedName("fcm_ids")
    var fcm_ids : String? = null,

    @SerializedName("total_steps")
    var total_steps : Int? = null,

    @SerializedName("is_admin")
    var is_admin : Int = 0

)
