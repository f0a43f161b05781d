/*
 * Gson reads one entry of the country-wise result list into this class: the per-user rows, a
 * success flag and a Meta block.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise

import androidx.annotation.Keep

import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.Meta
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * If the meta key is absent, meta defaults to a fresh Meta with all fields null.
 */
@Keep
data class CountryResult(
    @SerializedName("results")
    var results: ArrayList<countryResults> = arrayListOf(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("meta")
    var meta: Meta? = Meta()
)
