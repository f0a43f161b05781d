/*
 * Logs each country-wise list, republishes it as CountryDataMode items through postValue, and
 * clears loading; the generic cast is unchecked, so elements are not verified here.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode

import kotlinx.coroutines.flow.FlowCollector

internal class WorldPostsCollector(private val viewModel: NetworkDataViewModel) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        Log.d("TAG", "Response: $value")
        viewModel._worldPostList.postValue(value as List<CountryDataMode>)
        viewModel.isLoading.postValue(false)
    }
}
