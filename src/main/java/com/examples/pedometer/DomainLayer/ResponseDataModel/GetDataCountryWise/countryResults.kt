/*
 * Gson reads one per-user row into this class: username, step count and country code.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class countryResults(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("steps")
    var totalSteps: Int? = null,
    @SerializedName("country_code")
    var countryCode: String? = null
)
