/*
 * Supplies CreationExtras for ViewModel creation. It returns the producer's result when a producer
 * exists and yields non-null, and otherwise falls back to the owner activity's default creation
 * extras.
 */
package com.examples.pedometer.PresentationLayer.Activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasProvider(private val owner: ComponentActivity) : Lambda<Any?>(0),
    Function0<Any?> {
    private val extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): Any? {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return owner.defaultViewModelCreationExtras
    }
}
