/*
 * Sends a notification by rebuilding an fcmNotfiModel from the message's tokens, notification and
 * data and passing it to the repository's sendNotification.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel

class SendNotificationAction(
    private val message: fcmNotfiModel,
    private val viewModel: NetworkDataViewModel
) {
    /**
     * Suspends until the flow completes, with each emission routed to SendNotificationCollector.
     */
    suspend fun invokeSuspend() {
        viewModel.useCase.repo.sendNotification(
            fcmNotfiModel(
                message.tokens,
                message.notification,
                message.data
            )
        ).collect(SendNotificationCollector(viewModel))
    }
}
