/*
 * Runnable that shows the User Messaging Platform privacy options form on act, unless that
 * activity is finishing. The form's result goes to a ConsentFormListener built from the tag, the
 * shared consentInformation holder, the callback and adsActivity. The consent information is
 * passed as a Ref.ObjectRef, a mutable holder whose value can be shared with the code that created
 * it.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

class ShowPrivacyOptionsRunnable(
    private val act: Activity,
    private val adsActivity: Activity,
    private val consentCallback: (ConsentInformation) -> Unit,
    private val consentInformation: Ref.ObjectRef<ConsentInformation>
) : Runnable {
    /**
     * Fixed tag handed to ConsentFormListener by every instance.
     */
    private val tag = "showuserAdConsent"

    override fun run() {
        // Skips the form when act is closing, so nothing is shown over an activity that is going
        // away.
        if (!act.isFinishing) {
            UserMessagingPlatform.showPrivacyOptionsForm(
                act,
                ConsentFormListener(tag, consentInformation, consentCallback, adsActivity)
            )
        }
    }
}
