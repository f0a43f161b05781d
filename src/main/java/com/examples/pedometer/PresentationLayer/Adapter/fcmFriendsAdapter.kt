/*
 * Lists users from postList, each with a rank, a progress ring scaled to the STEPSGOAL value in
 * TinyDB, and a friend button whose label and state follow the item's status. Tapping an enabled
 * button passes the item to the listener's onAddClick, records the row's position in
 * disabledPositions and rebinds that row. As a result, a position can trigger the callback only
 * once for as long as the adapter lives.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.examples.pedometer.DomainLayer.DataModel.fcmDataModel.fcmDataModel
import com.examples.pedometer.DomainLayer.Interface.OnItemClickListener
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.examples.pedometer.databinding.FcmListItemBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class fcmFriendsAdapter(val tinyDB: TinyDB, listener: ChallangesCompleteDialoge) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The dialog passed in is kept only through its OnItemClickListener side, which is all the
     * click handler needs.
     */
    val listener: OnItemClickListener = listener
    val postList: ArrayList<fcmDataModel> = arrayListOf()
    /**
     * Holds adapter positions, not items: if postList is reordered or replaced, the disabled state
     * stays with the position and lands on whatever item now sits there.
     */
    val disabledPositions = mutableSetOf<Int>()


    inner class ViewHolder(val binding: FcmListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contest = postList[position]

        val steps = tinyDB.getInt("STEPSGOAL")


        val binding = (holder as ViewHolder).binding

        binding.stepProgress.progressMax = steps.toFloat()
        binding.tvName.text = contest.username



        val status = contest.status
        Log.d("statusdata", "bind: $status")
        binding.apply {
            // Any status other than 0 or 1 shows the button as Add, enabled until tapped.
            when (status) {
                0 -> {
                    // Pending: Enabled = false, Text = "Pending"
                    tvAdd.text = "Pending"
                    tvAdd.isEnabled = false
                }
                1 -> {
                    // Friend: Enabled = false, Text = "Friend"
                    tvAdd.text = "Friend"
                    tvAdd.isEnabled = false
                }
                else -> {
                    // Add: Enabled = true, Text = "Add"; disabled once tapped, as taps there are ignored
                    tvAdd.text = "Add"
                    tvAdd.isEnabled = !disabledPositions.contains(position)
                }
            }
        }

        binding.tvNumber.text = (holder.adapterPosition + 1).toString()

        // A new listener is set on each bind and captures that bind's contest; holder.position is
        // read at tap time, so the recorded position matches the row's current place.
        binding.tvAdd.setOnClickListener {
            if (!disabledPositions.contains(holder.position)) {
                listener.onAddClick(contest)
                disabledPositions.add(holder.position)
                // Rebinds the row, which reads status again and shows the tapped Add disabled.
                notifyItemChanged(holder.position)
            }
        }


    }

    /**
     * Inflates the row through data binding; every row uses the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: FcmListItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fcm_list_item, parent, false)

        return ViewHolder(binding)
    }


}
