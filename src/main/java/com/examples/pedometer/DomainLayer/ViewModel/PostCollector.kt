/*
 * Publishes each single post as a one-item list; the direct value assignment means it must be
 * collected on the main thread.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.PostDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class PostCollector(private val viewModel: NetworkDataViewModel) :
    FlowCollector<PostDataModel> {
    override suspend fun emit(value: PostDataModel) {
        viewModel._postList.postValue(arrayListOf(value))
        viewModel.isLoading.value = false
    }
}
