/*
 * Posts each emitted value, expected to be a List of GetChallangeDataModel, to the model's
 * challenge list LiveData, then clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel.GetChallangeDataModel
import kotlinx.coroutines.flow.FlowCollector

class ChallangesCollector<T>(private val model: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic casts are unchecked, so only the List type is verified here.
        val response = value as List<GetChallangeDataModel>
        Log.d("TAG", "Response: $response")
        model._getChallangesList.postValue(response)
        model.isLoading.postValue(false)
    }
}
