/*
 * Posts each emitted value as is to the model's insert-step result and clears loading; the cast to
 * MutableLiveData<Any?> lets any T be posted.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class AddUserStepsCollector<T>(private val model: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (model._insertUserStepResult as MutableLiveData<Any?>).postValue(value)
        model.isLoading.postValue(false)
    }
}
