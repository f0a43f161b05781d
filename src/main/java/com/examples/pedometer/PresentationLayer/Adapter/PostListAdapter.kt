/*
 * Lists users with their step counts as a ranked RecyclerView. Each row shows a circular progress
 * ring measured against the goal stored under STEPSGOAL in TinyDB. Rows are inflated through data
 * binding and filled from postList on bind.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.examples.pedometer.DomainLayer.DataModel.GetUserModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.databinding.ListItemPostBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class PostListAdapter(val tinyDB: TinyDB) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and is never filled here; the rows show whatever the list holds when they are
     * bound.
     */
    val postList: ArrayList<GetUserModel> = arrayListOf()

    inner class ViewHolder(val binding: ListItemPostBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contest = postList[position]

        // The goal is read on every bind, so a changed goal shows on the next rebind; with a goal
        // of 10000 and 2500 user steps, the ring is a quarter full.
        val steps = tinyDB.getInt("STEPSGOAL")


        val binding = (holder as ViewHolder).binding

        binding.stepProgress.progressMax = steps.toFloat()
        val userSteps = contest.steps
        binding.stepProgress.progress = userSteps.toFloat()
        binding.tvName.text = contest.username
        binding.tvSteps.text = userSteps.toString()
        binding.tvNumber.text = (holder.adapterPosition + 1).toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemPostBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_post, parent, false)

        return ViewHolder(binding)
    }


}
