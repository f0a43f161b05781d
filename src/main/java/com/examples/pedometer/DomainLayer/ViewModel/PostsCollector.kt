/*
 * Logs each post list and posts it into the same LiveData that PostCollector fills, using
 * postValue so any thread may collect, then clears loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.PostDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class PostsCollector(private val viewModel: NetworkDataViewModel) : FlowCollector<List<PostDataModel>> {
    override suspend fun emit(value: List<PostDataModel>) {
        Log.d("TAG", "Response: $value")
        viewModel._postList.postValue(value)
        viewModel.isLoading.postValue(false)
    }
}
