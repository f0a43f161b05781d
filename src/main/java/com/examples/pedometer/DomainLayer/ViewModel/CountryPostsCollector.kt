/*
 * Posts each emitted value, expected to be a List of CountryDataMode, to the model's country post
 * LiveData, then clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode
import kotlinx.coroutines.flow.FlowCollector

class CountryPostsCollector<T>(private val model: NetworkDataViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic casts are unchecked, so only the List type is verified here.
        val response = value as List<CountryDataMode>
        Log.d("TAG", "Response: $response")
        model._countryPostList.postValue(response)
        model.isLoading.postValue(false)
    }
}
