package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * sql has no default, so every instance must be built with a query string.
 */
@Keep
data class SqlQuery(
        @SerializedName("sql") val sql: String
)
