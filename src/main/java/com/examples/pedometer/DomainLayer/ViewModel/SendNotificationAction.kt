package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel

class SendNotificationAction(
    private val user: fcmNotfiModel,
    private val viewModel: NetworkDataViewModel
) {
    suspend fun invokeSuspend() {
        // Builds a new fcmNotfiModel holding the same tokens, notification and data, then collects
        // the result.
        viewModel.useCase.repo.sendNotification(
            fcmNotfiModel(
                user.tokens,
                user.notification,
                user.data
            )
        ).collect(SendNotificationCollector(viewModel))
    }
}
