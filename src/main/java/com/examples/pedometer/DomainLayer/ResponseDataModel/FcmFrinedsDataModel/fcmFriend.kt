/*
 * Gson-mapped response holding fcmResult rows, a nullable success flag, and error and message
 * strings.
 */
package com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class fcmFriend(

	@field:SerializedName("result")
	var result: ArrayList<fcmResult> = arrayListOf(),

	@field:SerializedName("success")
	var success: Boolean? = null,

	@field:SerializedName("errors")
	var errors: ArrayList<String> = arrayListOf(),

	@field:SerializedName("messages")
	var messages: ArrayList<String> = arrayListOf(),
)
