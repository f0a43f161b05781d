/*
 * One challenge's name and its winners, as items of winnerDataModel.result; challenge_name maps to
 * challangeName.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class winnerResult(
    @SerializedName("challenge_name") var challangeName: String? = null,
    @SerializedName("winners") var winners: ArrayList<String> = arrayListOf(),
)
