/*
 * Zero-argument function that returns the owner activity's ViewModelStore on every call.
 */
package com.examples.pedometer.PresentationLayer.Activity

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(private val owner: ComponentActivity) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = owner.viewModelStore
}
