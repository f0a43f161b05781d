/*
 * Zero-argument function that returns the owner activity's default ViewModel provider factory each
 * time it is called.
 */
package com.examples.pedometer.PresentationLayer.Activity

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class DefaultViewModelFactoryProvider(private val owner: ComponentActivity) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = owner.defaultViewModelProviderFactory
}
