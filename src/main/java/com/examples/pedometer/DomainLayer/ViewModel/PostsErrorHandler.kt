/*
 * Logs a post-list failure with its stack trace, posts the message or a fallback, and stops
 * loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

internal class PostsErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("TAG", "Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
