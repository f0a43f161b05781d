package com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The winners of the user's challenges that ended the day before the date asked for.
 */
@Keep
data class winnerDataModel(
    @SerializedName("result") var result: ArrayList<winnerResult> = arrayListOf(),
    @SerializedName("success") var success: Boolean? = null,
)
