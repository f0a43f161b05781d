/*
 * Forwards each insert-user Result, success or failure alike, to the view model's LiveData, and
 * clears the loading flag after every emission.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

internal class InsertUserCollector(private val viewModel: NetworkDataViewModel) :
    FlowCollector<Result<InsertUserDataModelItem>> {
    override suspend fun emit(value: Result<InsertUserDataModelItem>) {
        Log.d("resultvalue", "insertUser: $value")
        viewModel._insertResult.postValue(value)
        viewModel.isLoading.postValue(false)
    }
}
