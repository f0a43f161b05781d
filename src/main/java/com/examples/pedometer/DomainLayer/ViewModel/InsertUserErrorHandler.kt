/*
 * Handles a failed user insert by logging it, posting its message or a fallback, and ending
 * loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

internal class InsertUserErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("TAG", "Insert Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
