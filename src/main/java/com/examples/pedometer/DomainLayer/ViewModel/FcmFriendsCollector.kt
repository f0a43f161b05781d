/*
 * Posts each emitted value, expected to be a List of fcmFriend, to the model's FCM friends
 * LiveData, then clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel.fcmFriend
import kotlinx.coroutines.flow.FlowCollector

class FcmFriendsCollector<T>(private val model: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic casts are unchecked, so only the List type is verified here.
        val response = value as List<fcmFriend>
        Log.d("TAGvalue", "Response: $response")
        model._fcmFriendstList.postValue(response)
        model.isLoading.postValue(false)
    }
}
