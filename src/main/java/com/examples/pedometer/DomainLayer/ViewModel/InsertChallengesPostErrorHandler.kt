/*
 * Logs a failed challenge insert, publishes its message (or a fallback when it has none) and
 * clears the loading flag.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

internal class InsertChallengesPostErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("TAG", "Insert Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
