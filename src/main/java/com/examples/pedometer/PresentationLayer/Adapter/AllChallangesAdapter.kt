/*
 * Lists challenges as cards for the all-challenges screen. Each row shows a challenge's name, end
 * date and step target over one of four backgrounds picked by position. The create button and
 * heading of the shared card layout are hidden, and rows are read from postList at bind time.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow.AllChallengesShowActivity
import com.examples.pedometer.databinding.ItemChallangeBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class AllChallangesAdapter(private val context: AllChallengesShowActivity) :
    RecyclerView.Adapter<AllChallangesAdapter.ViewHolder>() {

    /**
     * Filled from outside and read directly by the adapter, so changes must be followed by a
     * RecyclerView notify call before they show.
     */
    val postList = ArrayList<GetChallengesModel>()

    override fun getItemCount(): Int {
        return postList.size
    }

    inner class ViewHolder(val binding: ItemChallangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Backgrounds cycle every four rows; for example, position 5 gives 1, which selects
            // card_three.
            val colorPosition = position % 4
            when (colorPosition) {

                1 -> clBackground.setBackgroundResource(R.drawable.card_three)

                2 -> clBackground.setBackgroundResource(R.drawable.card_four)

                3 -> clBackground.setBackgroundResource(R.drawable.card_two)


                0 -> clBackground.setBackgroundResource(R.drawable.card_one)

            }
            name.text = postList[position].name
            val enddate = postList[position].end_date
            date.text = enddate

            val target = postList[position].target
            // This card shows the target here, not the steps walked.
            tvSteps.text = target
            btnCreateChallenge.beGone()
            txtChallengeName.beGone()


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
