/*
 * Switches MainActivity's feed to the country category. It records the selection, builds a
 * countryWiseData from the activity's countryCode, requests country posts, and highlights
 * countryChip while clearing friendChip and worldChip.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.view.View
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.examples.pedometer.DomainLayer.DataModel.countryWiseData
import com.examples.pedometer.databinding.ActivityMainBinding

class CountryChipClickListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.selectedCategory = "Country"
        activity.countrymodel = countryWiseData(activity.countryCode)
        // The arguments here are selectedDate then Currentdate(), the reverse of the order passed
        // to getPosts for friends.
        activity.viewModel.getCountryPosts(activity.countrymodel!!, activity.selectedDate, Currentdate())
        MainActivity.updateChipState(
            binding.countryChip,
            listOf(binding.friendChip, binding.worldChip)
        )
    }
}
