/*
 * Applies a delete-friend Result: success drops the matching entry from the friend-request list,
 * and failure posts an error. In both cases it posts the raw value and clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class DeleteFriendCollector<T>(
    private val model: NetworkDataViewModel,
    private val id: Int?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        Log.d("resultvalue", "insertUser: $result")

        if (result.isSuccess) {
            // A null current list counts as empty. When id is null, only entries whose id is null
            // are removed.
            val updatedList = (model._friendsRequestResult.value ?: emptyList())
                .filterNot { it.id == id }
            model._friendsRequestResult.postValue(updatedList)
        } else {
            model.errorMessage.postValue(result.exceptionOrNull()?.message ?: "Delete operation failed")
        }

        (model._deleteFriendResult as MutableLiveData<Any?>).postValue(value)
        model.isLoading.postValue(false)
    }
}
