/*
 * Unwraps each Result from the add-myself flow, posting the success text or an error message to
 * the model's add-myself LiveData as an Event, then clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.Wrapper.Event
import kotlinx.coroutines.flow.FlowCollector

class AddMySelfCollector<T>(private val model: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        if (result.isSuccess) {
            val response = result.getOrNull() as String
            Log.d("TAG", "Success Response: $response")
            model._addmyself.postValue(Event(response))
        }
        // Runs only on failure, because exceptionOrNull is null for a successful Result.
        result.exceptionOrNull()?.let { error ->
            Log.e("TAG", "Failure: ${error.message}", error)
            model._addmyself.postValue(Event("Error: ${error.message}"))
        }
        model.isLoading.postValue(false)
    }
}
