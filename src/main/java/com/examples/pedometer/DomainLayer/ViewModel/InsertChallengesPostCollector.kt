package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel

import kotlinx.coroutines.flow.FlowCollector

internal class InsertChallengesPostCollector(private val viewModel: NetworkDataViewModel) : FlowCollector<List<*>?> {
    /**
     * A null list is posted as-is, so observers of _insertChallengeResult must handle null.
     */
    override suspend fun emit(value: List<*>?) {
        Log.d("resultvalue", "insertUser: $value")
        viewModel._insertChallengeResult.postValue(value as List<challangesModel>?)
        viewModel.isLoading.postValue(false)
    }
}
