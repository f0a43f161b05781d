/*
 * Handles an exception from the delete-friend flow by logging it, posting its message (or "Unknown
 * error") and clearing loading. It also sets the caller's valuePosted flag to true.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFriendErrorHandler(
    private val model: NetworkDataViewModel,
    private val valuePosted: Ref.BooleanRef
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        Log.e("resultvalue", "Insert Error: ${e.message}", e)
        model.errorMessage.postValue(e.message ?: "Unknown error")
        model.isLoading.postValue(false)
        // The flag is a Ref, so the caller holding it sees this change.
        valuePosted.element = true
    }
}
