package com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The mailer's answer to a login code request.
 */
@Keep
data class LoginResponseModel(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
)
