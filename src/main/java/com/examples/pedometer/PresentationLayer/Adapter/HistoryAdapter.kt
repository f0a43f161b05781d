/*
 * Shows a read-only list of past challenges, with each row giving the challenge name, end date and
 * total steps. The owning activity fills postList and notifies the adapter. onBindViewHolder reads
 * fields by position, alternates between two card backgrounds by row parity and hides views in the
 * shared layout that history rows do not use.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.examples.pedometer.databinding.HistoryLayoutBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class HistoryAdapter(context: HistoryActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    val postList = ArrayList<GetChallengesModel>()

    inner class ViewHolder(val binding: HistoryLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootView) {}

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            HistoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // Even rows take card_three and odd rows take card_four, so row 0 gets card_three and row
        // 3 gets card_four.
        val parity = position % 2
        holder.let { _ ->
            holder.binding.apply {
                // Alternate card backgrounds between even and odd rows
                if (parity == 0) {
                    clBackground.setBackgroundResource(R.drawable.card_three)
                } else {
                    clBackground.setBackgroundResource(R.drawable.card_four)
                }
                name.text = postList[position].name
                date.text = postList[position].end_date
                // totalSteps is shown as a plain number with no formatting.
                tvSteps.text = postList[position].totalSteps.toString()
                // These views are hidden on every bind, so a recycled row never shows them.
                btnCreateChallenge.beGone()
                txtChallengeName.beGone()

            }
        }
    }
}
