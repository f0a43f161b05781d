/*
 * Shows a failure's message, or an empty string, and ends loading; main thread only.
 */
package com.examples.pedometer.DomainLayer.ViewModel

internal class PostErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        viewModel.errorMessage.value = e.message ?: ""
        viewModel.isLoading.value = false
    }
}
