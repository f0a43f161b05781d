/*
 * Flow collector that posts each login result unchanged to `_loginResult` and leaves isLoading
 * untouched.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class LoginUserCollector<T>(private val viewModel: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (viewModel._loginResult as MutableLiveData<Any?>).postValue(value)
    }

}
