package com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The login code to mail, and to whom.
 */
@Keep
data class otpDatamodel(
    @SerializedName("otp") val otp: String,
    @SerializedName("username") val username: String,
    @SerializedName("email") val email: String,
)
