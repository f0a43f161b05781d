/*
 * Callback for a finished short referral link. It puts the link into a plain-text send intent,
 * opens the system chooser from the dialog's context, and then calls onComplete.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.content.Context
import android.content.Intent
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge

class ShareReferralLinkCallback(dialoge: ChallangesCompleteDialoge, private val onComplete: () -> Unit) :
    (String) -> Unit {
    /**
     * The dialog is held as a Context, which it must extend for this assignment to compile, and it
     * is used to start the chooser.
     */
    private val context:Context = dialoge
    override fun invoke(shortLink: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Use my referral link to sign up: $shortLink")
        val chooserIntent = Intent.createChooser(shareIntent, "Share via")
        context.startActivity(chooserIntent)
        // onComplete runs as soon as the chooser is launched, not after the user has shared
        // anything.
        onComplete()
    }
}
