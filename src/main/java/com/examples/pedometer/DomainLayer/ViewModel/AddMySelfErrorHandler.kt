/*
 * Handles an exception from the add-myself flow by logging it, posting its message (or "Unknown
 * error" when it has none) and clearing loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class AddMySelfErrorHandler(private val model: NetworkDataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        Log.e("TAG", "Error: ${e.message}", e)
        model.errorMessage.postValue(e.message ?: "Unknown error")
        model.isLoading.postValue(false)
    }
}
