/*
 * Gson-mapped metadata where SerializedName maps snake_case JSON keys such as last_row_id onto
 * camelCase nullable properties.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class fcmMeta(

	@field:SerializedName("served_by")
	var servedBy: String? = null,

	@field:SerializedName("duration")
	var duration: Double? = null,

	@field:SerializedName("changes")
	var changes: Int? = null,

	@field:SerializedName("last_row_id")
	var lastRowId: Int? = null,

	@field:SerializedName("changed_db")
	var changedDb: Boolean? = null,

	@field:SerializedName("size_after")
	var sizeAfter: Int? = null,

	@field:SerializedName("rows_read")
	var rowsRead: Int? = null,

	@field:SerializedName("rows_written")
	var rowsWritten: Int? = null,
)
