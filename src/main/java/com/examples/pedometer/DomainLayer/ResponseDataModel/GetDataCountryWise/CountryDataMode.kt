/*
 * Gson fills this envelope from the country-wise JSON response, and its result list holds
 * CountryResult objects that carry the per-user rows.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so the class has a no-arg constructor and keys missing from the
 * JSON stay as empty lists.
 */
@Keep
data class CountryDataMode(
    @SerializedName("result")
    var result: ArrayList<CountryResult> = arrayListOf(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("errors")
    var errors: ArrayList<String> = arrayListOf(),
    @SerializedName("messages")
    var messages: ArrayList<String> = arrayListOf(),
)
