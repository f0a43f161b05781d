/*
 * Runs a login request by copying the user's OTP, username and email into an otpDatamodel for the
 * repository's loginUser call. The resulting flow is handed to LoginUserCollector.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.DataModel.LoginUser
import com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel.otpDatamodel

class LoginUserAction(
    private val user: LoginUser,
    private val viewModel: NetworkDataViewModel
) {
    /**
     * Suspends until the repository flow completes, and any exception from the flow propagates to
     * the caller.
     */
    suspend fun invokeSuspend() {
        viewModel.useCase.repo.loginUser(
            otpDatamodel(
                user.OTP,
                user.username,
                user.email
            )
        ).collect(LoginUserCollector(viewModel))
    }

}
