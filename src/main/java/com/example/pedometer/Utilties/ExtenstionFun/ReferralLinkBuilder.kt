package com.example.pedometer.Utilties.ExtenstionFun

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class ReferralLinkBuilder(private val username:String,
                          private val challengesId:Int
                          )
    :
    (DynamicLink.Builder) -> Unit {

    override fun invoke(dynamicLink: DynamicLink.Builder) {
        // With username "ana" and challengesId 7 this yields "...?username=ana&challengesId=7".
        // The username is URL-encoded; the link's reader (getQueryParameter) decodes it.
        val referralLink =
            "https://referrals.example/?username=${Uri.encode(username)}&challengesId=$challengesId"
        dynamicLink.setLink(Uri.parse(referralLink))
        val dynamicLinkDomainUri: String = "https://referrals.example"

        // Also stores the bare host as the legacy domain for *.app.goo.gl and *.page.link prefixes
        dynamicLink.setDomainUriPrefix(dynamicLinkDomainUri)
        // Android parameters come from ReferralAndroidParameters, so only the minimum version is
        // set.
        dynamicLink.setAndroidParameters(
            DynamicLink.AndroidParameters.Builder().apply(ReferralAndroidParameters::invoke)
                .build()
        )
    }
}
