package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

fun initializeMobileAdsSdk(activity: Activity) {
    MobileAds.initialize(activity)
}

/**
 * Brings the consent information up to date, then shows the consent form where it is required
 * (or the privacy options form when showPrivacyOptions is set); consentCallback runs once the form
 * is done, or at once when the update fails.
 */
fun Activity.showUserAdConsentNew(showPrivacyOptions: Boolean, consentCallback: (ConsentInformation) -> Unit) {
    val consentInformation = Ref.ObjectRef<ConsentInformation>()
    consentInformation.element = UserMessagingPlatform.getConsentInformation(this)
    val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
    consentInformation.element.requestConsentInfoUpdate(this, params, {
        if (showPrivacyOptions) {
            runOnUiThread(ShowPrivacyOptionsRunnable(this, this, consentCallback, consentInformation))
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this, ConsentFormListener("showuserAdConsent", consentInformation, consentCallback, this)
            )
        }
    }, { formError ->
        Log.w("showuserAdConsent", "${formError.errorCode}: ${formError.message}")
        consentCallback(consentInformation.element)
    })
}
