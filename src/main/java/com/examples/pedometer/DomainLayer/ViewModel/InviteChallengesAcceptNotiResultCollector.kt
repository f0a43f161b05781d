/*
 * Flow collector that logs each emitted value and posts it unchanged to
 * `_inviteChallengesAcceptNotiResult`, then clears isLoading so any loading indicator stops.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class InviteChallengesAcceptNotiResultCollector<T>(private val viewModel: NetworkDataViewModel) :
    FlowCollector<T> {
    /**
     * Because postValue is asynchronous, several quick emissions may reach observers only as the
     * last value.
     */
    override suspend fun emit(value: T) {
        Log.d("resultvalue", "insertUser: $value")
        (viewModel._inviteChallengesAcceptNotiResult as MutableLiveData<Any?>).postValue(value)
        viewModel.isLoading.postValue(false)
    }
}
