/*
 * Shows a numbered list of plain names in a RecyclerView. onCreateViewHolder inflates each row and
 * builds its binding by hand, after first checking that six child views exist, and fails fast if
 * any is absent. onBindViewHolder then writes the name and its 1-based rank into that binding.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.examples.pedometer.databinding.ItemNameBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

/**
 * The adapter reads namesList on every count and bind, so changes to the list appear only when
 * rows are rebound or the adapter is notified.
 */
class NamesAdapter(val namesList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NameViewHolder(val binding: ItemNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false)
        // Required child views are checked in order; the first missing one is reported
        var missingId = R.id.ivFlag
        if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivFlag) != null) {
            missingId = R.id.stepProgress
            if (ViewBindings.findChildViewById<CircularProgressBar>(view, R.id.stepProgress) != null) {
                missingId = R.id.tvName
                val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvName)
                if (tvName != null) {
                    missingId = R.id.tvNumber
                    val tvNumber = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvNumber)
                    if (tvNumber != null) {
                        missingId = R.id.tvSteps
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSteps) != null) {
                            missingId = R.id.viewline
                            val viewline = ViewBindings.findChildViewById<View>(view, R.id.viewline)
                            if (viewline != null) {
                                // Only the root, tvName, tvNumber and viewline go into the
                                // binding; ivFlag, stepProgress and tvSteps are checked above but
                                // not kept, and the cast requires the layout root to be a
                                // ConstraintLayout.
                                val binding = ItemNameBinding(view as ConstraintLayout, tvName, tvNumber, viewline)
                                return NameViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        /**
         * getResourceName gives the full package:id/name form, so the message names the exact view
         * that is missing.
         */
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun getItemCount(): Int {
        return namesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val name = namesList[position]

        // The cast holds because onCreateViewHolder only ever returns a NameViewHolder.
        val binding = (holder as NameViewHolder).binding

        binding.tvName.text = name
        // Rank is shown 1-based: the row at position 0 shows 1, and the row at position 4 shows 5.
        binding.tvNumber.text = (holder.adapterPosition + 1).toString()
    }


}
