/*
 * Shows "Joined Successfully" for every invite result it receives, without reading the event, null
 * included.
 */
package com.examples.pedometer.PresentationLayer.Activity

import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.examples.pedometer.DomainLayer.Wrapper.Event

class InviteObserverAction(
    private val activity: MainActivity
) : (Event<*>?) -> Unit {

    override fun invoke(event: Event<*>?) {
        showToast(activity, "Joined Successfully")
    }
}
