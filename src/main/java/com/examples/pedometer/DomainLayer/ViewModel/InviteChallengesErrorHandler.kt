/*
 * On an invite-challenges failure, logs under the resultvalue tag, posts the message or a
 * fallback, and stops loading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

internal class InviteChallengesErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("resultvalue", "Insert Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
