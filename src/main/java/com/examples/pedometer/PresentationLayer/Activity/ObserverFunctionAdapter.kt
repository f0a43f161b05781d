/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hashCode use the wrapped function, so two adapters around one function compare
 * equal.
 */
package com.examples.pedometer.PresentationLayer.Activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, *>).invoke(obj)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
