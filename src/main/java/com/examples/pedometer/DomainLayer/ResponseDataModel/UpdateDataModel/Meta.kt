/*
 * Gson fills these per-query statistics from the nested "meta" JSON object, mapping each
 * snake_case key onto a camelCase property through @SerializedName.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-arg constructor, and Gson leaves any
 * key missing from the JSON as null.
 */
@Keep
data class Meta (
    @SerializedName("served_by")
    var servedBy: String? = null,
    @SerializedName("duration")
    var duration: Double? = null,
    @SerializedName("changes")
    var changes: Int? = null,
    @SerializedName("last_row_id")
    var lastRowId: Int? = null,
    @SerializedName("changed_db")
    var changedDb: Boolean? = null,
    @SerializedName("size_after")
    var sizeAfter: Int? = null,
    @SerializedName("rows_read")
    var rowsRead: Int? = null,
    @SerializedName("rows_written")
    var rowsWritten: Int? = null
)
