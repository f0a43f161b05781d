/*
 * Observer callback for a Result. On failure it shows a short toast and logs the message, and
 * success is ignored. The cast throws if the value is not a Result.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import android.widget.Toast
import kotlin.jvm.internal.Lambda

internal class ObserverCallingLambda(private val activity: MainActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val outerResult = p1 as Result<*>
        outerResult.onFailure { failure ->
            Toast.makeText(activity, "Insert failed: ${failure.message}", Toast.LENGTH_SHORT).show()
            Log.e("TAG", "Insert failed: ${failure.message}")
        }
    }
}
