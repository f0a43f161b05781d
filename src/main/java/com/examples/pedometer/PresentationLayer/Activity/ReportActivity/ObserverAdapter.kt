/*
 * Wraps a plain function as a LiveData Observer, handing each changed value to that function
 * unchanged.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any>,FunctionAdapter{

    override fun onChanged(data: Any) {
        function.invoke(data)
    }

    /**
     * Two adapters around the same function object compare equal, and hashCode uses that function
     * too, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

}
