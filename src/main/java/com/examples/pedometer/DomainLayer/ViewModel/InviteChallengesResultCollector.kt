/*
 * Flow collector for invite-challenge results that logs each value and wraps it in Event before
 * posting to `_inviteChallengesResult`, then clears isLoading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.examples.pedometer.DomainLayer.Wrapper.Event
import kotlinx.coroutines.flow.FlowCollector

class InviteChallengesResultCollector<T>(private val viewModel: NetworkDataViewModel) :
    FlowCollector<T> {
    /**
     * Unlike the other collectors here, the value is not posted raw: each emission becomes a new
     * Event object.
     */
    override suspend fun emit(value: T) {
        Log.d("resultvalue", "insertUser: $value")
        (viewModel._inviteChallengesResult as MutableLiveData<Any?>).postValue(Event(value))
        viewModel.isLoading.postValue(false)
    }
}
