/*
 * Turns a failed send-notification request into UI state by logging the throwable, posting its
 * message (or "Unknown error") and clearing isLoading.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log

class InviteChallengesSendNotiErrorHandler(private val viewModel: NetworkDataViewModel) {
    fun handle(e: Throwable) {
        Log.e("resultvalue", "Insert Error: ${e.message}", e)
        viewModel.errorMessage.postValue(e.message ?: "Unknown error")
        viewModel.isLoading.postValue(false)
    }
}
