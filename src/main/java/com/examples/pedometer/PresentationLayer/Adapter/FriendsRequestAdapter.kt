/*
 * Shows incoming step-challenge requests as rows and passes each Accept or Decline tap back to the
 * owning screen through the two constructor callbacks. The caller fills postList directly.
 * onBindViewHolder reads each row from that list by position and builds its heading and body from
 * the notification title plus a localized string. Because the list is a plain public ArrayList,
 * the owner must call a notify method after changing it so the RecyclerView redraws.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.databinding.FriendsListItemBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class FriendsRequestAdapter(
    tinyDB: TinyDB,
    val onAccept: (item: FriendsData, position: Int) -> Unit,
    val onDecline: (item: FriendsData, position: Int) -> Unit

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both index into this list, so its size and order decide
     * which rows appear.
     */
    val postList = ArrayList<FriendsData>()

    inner class ViewHolder(val binding: FriendsListItemBinding) :
        RecyclerView.ViewHolder(
            binding.rootView
        ) {}

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            FriendsListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = postList[position]
        // Each item is expected to carry a notification; a null one throws here.
        item.notification!!.let { data ->

            Log.d("heelloveeee", "bind: ${data.fcmSender}")

            holder.binding.apply {
                tvFriendHeading.text = "${data.title} ${
                    holder.binding.rootView.context.getString(R.string.sent_your_challenge)
                }"
                tvSubBody.text = "${data.title} ${
                    holder.binding.rootView.context.getString(
                        R.string.sent_you_a_step_challenge_ready_to_compete
                    )
                }"

                // Each callback gets the item captured at bind time together with the holder's
                // current position, so the owner can update or remove that row.
                btnAccept.setOnClickListener { onAccept(item, holder.position) }
                btnDecline.setOnClickListener { onDecline(item, holder.position) }
            }
        }
    }


}
