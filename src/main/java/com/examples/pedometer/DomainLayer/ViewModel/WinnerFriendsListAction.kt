/*
 * Requests the winning friends for a name and date by passing the name and a new dateDatamodel to
 * the repository's winnerFriends.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel

class WinnerFriendsListAction (
    private val name: String,
    private val currentdate: dateDatamodel,
    private val viewModel: NetworkDataViewModel,
) {
    /**
     * The new dateDatamodel copies only the date field, and the call suspends until the flow
     * completes.
     */
    suspend fun invokeSuspend() {
        viewModel.useCase.repo.winnerFriends(name,
            dateDatamodel(
                currentdate.date))
            .collect(WinnerFriendsListCollector(viewModel))
    }
}
