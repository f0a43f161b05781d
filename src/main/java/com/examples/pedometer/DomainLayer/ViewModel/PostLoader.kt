/*
 * Loads one post by id: marks loading on the main thread, then collects the repository flow,
 * sending upstream errors to PostErrorHandler.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import kotlinx.coroutines.flow.catch

internal class PostLoader(
    private val viewModel: NetworkDataViewModel,
    private val id: String
) {
    suspend fun run() {
        viewModel.isLoading.value = true
        viewModel.useCase.repo.getPost(id)
            .catch { e -> PostErrorHandler(viewModel).handle(e) }
            .collect(PostCollector(viewModel))
    }
}
