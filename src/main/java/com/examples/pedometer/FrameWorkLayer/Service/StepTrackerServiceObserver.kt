/*
 * Adapts a one-argument function into an Observer that passes each changed value straight to it.
 */
package com.examples.pedometer.FrameWorkLayer.Service

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality and hashing follow the wrapped function.
class StepTrackerServiceObserver(

    val function: Function1<Any?, Unit>

        ) : Observer<Any?> , FunctionAdapter {
    /**
     * Only another Observer that is also a FunctionAdapter can be equal, and only when it wraps
     * the same function.
     */
    override fun equals(other: Any?): Boolean = if(other !is Observer<*>){
        false
    } else if(other !is FunctionAdapter) {
        false
    } else {
        function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Matches equals, since both use only the function.
     */
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
