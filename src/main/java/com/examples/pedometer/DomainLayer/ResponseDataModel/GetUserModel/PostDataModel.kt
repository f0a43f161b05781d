/*
 * Gson fills this response envelope: a result list, success flag, errors and messages.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Unlike CountryDataMode it uses read-only List types, and missing keys leave empty lists.
 */
@Keep
data class PostDataModel(
    @SerializedName("result")
    var result: List<Result> = listOf(),
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("errors")
    var errors: List<String> = listOf(),
    @SerializedName("messages")
    var messages: List<String> = listOf()
)
