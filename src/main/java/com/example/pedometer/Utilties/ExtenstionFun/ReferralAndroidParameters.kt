/*
 * Singleton function that sets minimum version 1 on an Android-parameters builder;
 * ReferralLinkBuilder applies it to each referral link.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import com.google.firebase.dynamiclinks.DynamicLink

object ReferralAndroidParameters : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(androidParameters: DynamicLink.AndroidParameters.Builder) {
        androidParameters.setMinimumVersion(1)
    }
}
