/*
 * Handles a failed step update by logging the throwable, posting its message (or "Unknown error")
 * to errorMessage and clearing isLoading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

class UpdateUserStepsErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("TAG", "Update Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
