package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.jvm.internal.Ref

/**
 * Runs when the consent form closes: starts the ads SDK once ads may be requested, then hands the
 * consent state to the caller.
 */
class ConsentFormListener(
    private val tag: String,
    private val consentInformation: Ref.ObjectRef<ConsentInformation>,
    private val consentCallback: (ConsentInformation) -> Unit,
    private val activity: Activity
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.w(tag, "${formError.errorCode}: ${formError.message}")
        }
        if (consentInformation.element.canRequestAds()) {
            InitializeMobileAdsAction(activity)()
        }
        consentCallback(consentInformation.element)
    }
}
