/*
 * Holds one nullable date string read from the JSON key date.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel

import com.google.gson.annotations.SerializedName

data class dateDatamodel(
    @SerializedName("date")
    val date: String? = null,
)
