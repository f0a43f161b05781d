/*
 * Flow collector that logs each emitted value and posts it unchanged to
 * `_inviteChallengesSendNotiResult`, then clears isLoading after each emission.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class InviteChallengesSendNotiResultCollector<T>(private val viewModel: NetworkDataViewModel) :
    FlowCollector<T> {
    /**
     * A flow that completes without emitting never reaches this method, so isLoading is left as it
     * was.
     */
    override suspend fun emit(value: T) {
        Log.d("resultvalue", "insertUser: $value")
        (viewModel._inviteChallengesSendNotiResult as MutableLiveData<Any?>).postValue(value)
        viewModel.isLoading.postValue(false)
    }
}
