/*
 * Adapts a Kotlin function to an OnSuccessListener, forwarding each result, null included.
 */
package com.examples.pedometer.PresentationLayer.Activity

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessFunctionListener(
    private val function: (data: Any?) -> Unit
) : OnSuccessListener<Any> {

    override fun onSuccess(t: Any?) {
        function(t)
    }
}
