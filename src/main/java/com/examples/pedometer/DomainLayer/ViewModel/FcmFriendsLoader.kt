/*
 * Sets the loading flag, then streams the repository's friends data for one date and challenge
 * into a collector, sending upstream failures to an error handler.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import kotlinx.coroutines.flow.catch

internal class FcmFriendsLoader(
    private val viewModel: NetworkDataViewModel,
    private val currentDate: String,
    private val challengeId: Int
) {
    suspend fun run() {
        viewModel.isLoading.postValue(true)
        viewModel.useCase.repo.fcmFriends(currentDate, challengeId)
            .catch { e -> FcmFriendsErrorHandler(viewModel)(this, e) }
            .collect(FcmFriendsCollector(viewModel))
    }
}
