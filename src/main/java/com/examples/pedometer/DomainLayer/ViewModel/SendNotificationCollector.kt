/*
 * Flow collector that posts each send-notification result unchanged to `_sendNotificationResult`,
 * without logging or touching isLoading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class SendNotificationCollector<T>(private val viewModel: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (viewModel._sendNotificationResult as MutableLiveData<Any?>).postValue(value)
    }
}
