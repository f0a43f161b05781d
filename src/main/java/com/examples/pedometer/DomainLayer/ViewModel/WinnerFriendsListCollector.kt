/*
 * Flow collector that posts each winner-friends result unchanged to `_winnerFriendstList`, leaving
 * isLoading and errorMessage untouched.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class WinnerFriendsListCollector<T>(private val viewModel: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (viewModel._winnerFriendstList as MutableLiveData<Any?>).postValue(value)

    }
}
