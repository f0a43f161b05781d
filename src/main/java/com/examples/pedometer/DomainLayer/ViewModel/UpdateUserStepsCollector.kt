/*
 * Flow collector for step updates that treats each emission as a list, logs it, posts it to
 * `_updateUserStepResult` and clears isLoading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserStepsCollector<T>(private val viewModel: NetworkDataViewModel) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each emission must be a List; any other type makes this cast throw, so nothing is posted
        // and isLoading stays set.
        val list = value as List<*>
        Log.d("TAG", "UpdateUserSteps: $list")
        (viewModel._updateUserStepResult as MutableLiveData<Any?>).postValue(list)
        viewModel.isLoading.postValue(false)
    }
}
