/*
 * Holds the metadata of a write response, such as changes made, the last inserted row id and rows
 * read or written.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so that Gson's reflection still finds each snake_case key; every field is
 * nullable and stays null when its key is absent.
 */
@Keep
data class ChallangesMeta(
        @SerializedName("served_by") var servedBy: String? = null,
        @SerializedName("duration") var duration: Double? = null,
        @SerializedName("changes") var changes: Int? = null,
        @SerializedName("last_row_id") var lastRowId: Int? = null,
        @SerializedName("changed_db") var changedDb: Boolean? = null,
        @SerializedName("size_after") var sizeAfter: Int? = null,
        @SerializedName("rows_read") var rowsRead: Int? = null,
        @SerializedName("rows_written") var rowsWritten: Int? = null,
)
