/*
 * Shows the invitations addressed to the current user and lets the user accept or decline each
 * one. onCreate asks NetworkDataViewModel for invitations addressed to the name stored under
 * "NAME" in TinyDB. The friendsRequestResult observer copies each list into the shared
 * FriendsRequestAdapter and toggles an empty-state animation. Accepting joins the challenge, then,
 * when the join result arrives, pushes a notification to the inviter's FCM token and records the
 * acceptance. Both accept and decline end with deleteFriend on the entry's id.
 */
package com.examples.pedometer.PresentationLayer.Activity.FriendsNotification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel.invitechallangesDataModel
import com.examples.pedometer.DomainLayer.DataModel.inviteChallangesAcceptNotificationDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Data
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Notification
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.Wrapper.Event
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Adapter.FriendsRequestAdapter
import com.examples.pedometer.databinding.ActivityFriendNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendNotification : Hilt_FriendNotification<ActivityFriendNotificationBinding>() {
    /**
     * Assigned at the end of onCreate. The list observer reaches it with !!, which holds because
     * LiveData only delivers to a lifecycle observer once the activity is started, after onCreate
     * has assigned it.
     */
    private var adapter: FriendsRequestAdapter? = null
    private val viewModel: NetworkDataViewModel by viewModels()
    private val tinyDB: TinyDB by lazy { TinyDB(this) }

    override fun getViewBinding(inflater: LayoutInflater): ActivityFriendNotificationBinding =
        ActivityFriendNotificationBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userName = tinyDB.getString("NAME")
        viewModel.friendRequest(userName)

        // Each emission replaces the adapter's whole list rather than merging, so the rows always
        // match the latest result. An empty list shows the animation in place of rows.
        viewModel.friendsRequestResult.observe(this) { updatedList ->
            if (updatedList.isEmpty()) {
                binding.animation.beVisible()
            } else {
                binding.animation.beGone()
            }
            val friendsAdapter = adapter!!
            friendsAdapter.postList.clear()
            friendsAdapter.postList.addAll(updatedList)
            friendsAdapter.notifyDataSetChanged()
            // The same adapter instance is set on every emission, so the first emission is the one
            // that attaches it to the RecyclerView.
            binding.recyclerView.adapter = adapter
            Log.d("ObserverData", "Updated Friends List: ${updatedList.size}")

        }

        binding.ivBackPress.setOnClickListener { finish() }


        // Accepting needs a notification with a non-null challengeId; without it nothing is
        // joined, sent or deleted, and only an error is logged.
        adapter = FriendsRequestAdapter(tinyDB, onAccept = { friendsData, position ->

            val inviteeName = tinyDB.getString("NAME")
            val challengesId = friendsData.notification?.challengeId
            if (challengesId != null) {
                this.viewModel.inviteChallenges(
                    invitechallangesDataModel(
                        inviter_username = friendsData.username!!,
                        invitee_username = inviteeName,
                        challengesId = challengesId.toInt()
                    )
                )
                // Captured before the observer is registered, so the later callback sends to this
                // entry's sender token and records this entry's id and invitee name.
                val fcmtoken = friendsData.notification!!.fcmSender!!
                val id = friendsData.id

                // Once the challenge is joined, notify the inviter and record the acceptance; the
                // observer then goes, so a later accept's result is left to that accept's observer
                viewModel.inviteChallengesResult.observeForever(object : Observer<Event<Result<String>>> {
                    override fun onChanged(event: Event<Result<String>>) {
                    val inviteResult = event.getContentIfNotHandled()
                    inviteResult?.let {
                        // observeForever is not bound to the activity lifecycle, so this removal
                        // is the only place this observer is detached.
                        viewModel.inviteChallengesResult.removeObserver(this)
                        val notification = Notification(
                            "$inviteeName", "${inviteeName} Accept your Challenges"
                        )
                        // The data payload carries the literal "received" in challengeId, not the
                        // challenge number, while the challenge number goes into the acceptance
                        // record below.
                        val data = Data(challengeId = "received")
                        val fcmNotfiModel = fcmNotfiModel(
                            tokens = arrayListOf(fcmtoken),
                            notification = notification,
                            data = data
                        )
                        viewModel.sendNotification(fcmNotfiModel)
                        Log.d("dataname", "inviteObserver: ${friendsData.username}")
                        Log.d("dataname", "inviteObserver: $inviteeName")
                        Log.d("dataname", "inviteObserver: $fcmtoken")

                        val chid = challengesId.toInt()
                        val userId = id!!
                        val model = inviteChallangesAcceptNotificationDataModel(
                            challengeId = chid,
                            senderId = userId,
                            senderName = inviteeName,
                            recipientName = friendsData.username!!
                        )

                        viewModel.inviteChallengesAcceptNoti(model)

                    }
                }})
                // Runs right after the join request is issued, without waiting for its result or
                // for the notification.
                viewModel.deleteFriend(friendsData.id)
            } else {
                Log.e("sendNotification", "Invalid challengesId: $challengesId")
            }
        }, onDecline = { friendsData, position ->
            viewModel.deleteFriend(friendsData.id)

        })

    }


}
