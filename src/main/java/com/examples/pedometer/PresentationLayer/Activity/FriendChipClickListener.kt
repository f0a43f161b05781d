/*
 * Switches MainActivity's feed to the Friends category. It records the selection, requests posts
 * for the activity's name with Currentdate() before selectedDate, and highlights friendChip while
 * clearing countryChip and worldChip.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.view.View
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.examples.pedometer.databinding.ActivityMainBinding

class FriendChipClickListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.selectedCategory = "Friends"
        activity.viewModel.getPosts(activity.name, Currentdate(), activity.selectedDate)
        MainActivity.updateChipState(
            binding.friendChip,
            listOf(binding.countryChip, binding.worldChip)
        )
    }
}
