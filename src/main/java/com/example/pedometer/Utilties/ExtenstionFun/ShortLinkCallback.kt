/*
 * Turns a Firebase ShortDynamicLink result into a plain string by converting its short-link Uri to
 * text and passing that text to onLinkCreated.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import com.google.firebase.dynamiclinks.ShortDynamicLink

class ShortLinkCallback(private val onLinkCreated: (String) -> Unit) : (ShortDynamicLink) -> Unit {
    override fun invoke(shortLink: ShortDynamicLink) {
        val link = shortLink.shortLink.toString()
        onLinkCreated(link)
    }
}
