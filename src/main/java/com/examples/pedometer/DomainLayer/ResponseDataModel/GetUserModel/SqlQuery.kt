package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * sql has no default, so every instance must be built with a query string. Its ? marks take
 * params in order, bound by the server.
 */
@Keep
data class SqlQuery(
        @SerializedName("sql") val sql: String,
        @SerializedName("params") val params: List<Any?> = emptyList()
)
