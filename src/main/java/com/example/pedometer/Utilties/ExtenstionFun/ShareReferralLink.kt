package com.example.pedometer.Utilties.ExtenstionFun

import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Builds the challenge's invite link (ReferralLinkBuilder), shortens it and shares it; onComplete
 * runs once the share chooser has opened.
 */
fun shareReferralLink(dialoge: ChallangesCompleteDialoge, username: String, challengesId: Int, onComplete: () -> Unit) {
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .apply(ReferralLinkBuilder(username, challengesId))
        .buildShortDynamicLink()
        .addOnSuccessListener(ShortLinkCallback(ShareReferralLinkCallback(dialoge, onComplete)))
}
