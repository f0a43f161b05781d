/*
 * Sends an invite built from the inviter name, the stored "NAME" string and the challenge id, but
 * only when checkInternet() succeeds. It then observes inviteChallengesResult with
 * InviteObserverAction.
 */
package com.examples.pedometer.PresentationLayer.Activity

import com.example.pedometer.Utilties.ExtenstionFun.checkInternet
import com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel.invitechallangesDataModel

class HandleReferralCodeAction(
    private val activity: MainActivity,
    private val invitername: String,
    private val challengesId: Int
) : () -> Unit {

    override fun invoke() {
        activity.run {
            if (checkInternet()) {
                viewModel.inviteChallenges(
                    invitechallangesDataModel(
                        invitername,
                        tinyDB.getString("NAME"),
                        challengesId,
                    )
                )
            }

            // The observer is registered even when no request was sent, and is bound to the
            // activity's lifecycle.
            viewModel.inviteChallengesResult.observe(this, InviteObserverAction(this))

        }
    }

}
