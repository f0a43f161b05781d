/*
 * Sends FriendsData lists to the model's friend-request LiveData. This is gated by a caller-owned
 * BooleanRef: once that ref is true, whether set here or by other code holding it, later values
 * are dropped. Loading is not cleared here.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FriendRequestCollector<T>(
    private val valuePosted: Ref.BooleanRef,
    private val model: NetworkDataViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as List<FriendsData>
        // Only the first emitted list is posted
        if (!valuePosted.element) {
            model._friendsRequestResult.postValue(response)
            valuePosted.element = true
        }
    }
}
