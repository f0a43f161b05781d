/*
 * Gson reads a response's meta block into this class: a served_by string, a duration, change and
 * row read/write counts, last_row_id, changed_db and size_after.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON stays null.
 */
@Keep
data class Meta(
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
