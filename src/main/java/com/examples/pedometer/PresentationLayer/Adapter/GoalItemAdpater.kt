/*
 * Shows step-goal strings as centred text rows built in code and colours the selected row. On a
 * tap it moves the selection and passes true with the tapped goal as an Int to the listener.
 * selectedPosition is the only selection state, shared by binding and the click handler.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

/**
 * The goal sheet's list of step goals: a tapped row is marked and its value handed to the listener.
 */
class GoalItemAdpater(
    private val context: Context,
    private val listener: (Boolean, Int) -> Unit
) : ListAdapter<String, GoalItemAdpater.ViewHolder>(GoalDiff) {

    /**
     * Starts at NO_POSITION, so no row takes the selected colour until the first tap.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    class ViewHolder(val tvGoal: MaterialTextView) : RecyclerView.ViewHolder(tvGoal)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val tvGoal = MaterialTextView(context)
        tvGoal.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvGoal.gravity = Gravity.CENTER
        tvGoal.setPadding(0, 24, 0, 24)
        return ViewHolder(tvGoal)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goal = getItem(position)
        holder.tvGoal.text = goal
        holder.tvGoal.setTextColor(ContextCompat.getColor(context,
            if (position == selectedPosition) R.color.ped_selected_color else R.color.black))
        holder.tvGoal.setOnClickListener {
            // Rebinding the old row first turns it back to black; adapterPosition is read at click
            // time because the position captured at bind can be stale.
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.adapterPosition
            notifyItemChanged(selectedPosition)
            // Each item must be a plain integer string: "5000" gives 5000, while "5,000" makes
            // toInt() throw NumberFormatException.
            listener(true, goal.toInt())
        }
    }

    object GoalDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
