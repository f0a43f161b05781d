/*
 * Checks the height, weight and goal weight fields, converts them to centimetres and kilograms,
 * stores them in TinyDB and opens the next screen. Height text is parsed by its unit words, and
 * weights go through HeightWeightActivity.extractNumericValue. Any value that comes out as zero
 * stops the flow with a toast. The unit check and the lbs conversion read WEIGHT_UNIT and
 * TARGETWEIGHT_UNIT from TinyDB, not from the fields, so tinyDB must be non-null here.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen

import android.content.Intent
import android.util.Log
import android.view.View
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.ActivityPlanScreen.ActivityPlan
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.CreatePlanScreen.CreatePlanActivity
import com.examples.pedometer.databinding.ActivityHeightWeightBinding

class HeightWeightSubmitListener(
    private val binding: ActivityHeightWeightBinding,
    private val activity: HeightWeightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only empty text is caught here; text without a usable number passes and is stopped by
        // the zero check below.
        if (binding.tvWeight.text.isEmpty() || binding.tvHeight.text.isEmpty() || binding.tvGoalWeight.text.isEmpty()) {
            activity.showToast("Please fill in all fields")
        } else {
            // Convert height to cm
            val unit = binding.tvHeight.text.toString().lowercase()
            // Any "ft", "feet" or "in" picks the feet branch: "5 ft 7 in" gives 5 × 30.48 + 7 ×
            // 2.54 = 170.18 cm. Text with inches but no feet, such as "67 in", does not match the
            // pattern and gives 0.0.
            var heightCm: Double = if (unit.contains("ft") || unit.contains("feet") || unit.contains("in")) {
                val regex = Regex("(\\d+)\\s*(ft|feet)\\s*(\\d*)\\s*(in|inches)?")
                val match = regex.find(unit)
                if (match != null) {
                    val feet = match.groupValues[1].toIntOrNull() ?: 0
                    // Group 3 may be empty, as in "5 ft", which counts as 0 inches and gives 152.4
                    // cm.
                    val inches = match.groupValues[3].toIntOrNull() ?: 0
                    feet * 30.48 + inches * 2.54
                } else {
                    0.0
                }
            } else if (unit.contains("cm")) {
                HeightWeightActivity.extractNumericValue(unit).toDoubleOrNull() ?: 0.0
            } else {
                // No unit: use the raw number
                HeightWeightActivity.extractNumericValue(unit).toDoubleOrNull() ?: 0.0
            }

            val weightCurrent = HeightWeightActivity.extractNumericValue(binding.tvWeight.text.toString()).toDoubleOrNull() ?: 0.0
            val weightTarget = HeightWeightActivity.extractNumericValue(binding.tvGoalWeight.text.toString()).toDoubleOrNull() ?: 0.0

            // Zero stands for a failed parse or a missing number, so such input is turned away
            // before anything is stored.
            if (heightCm == 0.0 || weightCurrent == 0.0 || weightTarget == 0.0) {
                activity.showToast("Please enter valid values for height, weight, and goal weight.")
                return
            }
            Log.d("hellounit", "initView: " + activity.tinyDB!!.getString("WEIGHT_UNIT"))
            Log.d("hellounit", "initView: " + activity.tinyDB!!.getString("TARGETWEIGHT_UNIT"))
            // Compares the stored unit strings, not the field text. Weights in lbs are stored in kg
            // below, the unit that the plan and the step service read.
            if (activity.tinyDB!!.getString("WEIGHT_UNIT") != activity.tinyDB!!.getString("TARGETWEIGHT_UNIT")) {
                activity.showToast("Both weight and target weight should have the same unit. Please ensure they match.")


            } else if (weightTarget > weightCurrent) {
                activity.showToast("Target Goal weight should be Less than current weight")

            } else {
                // Height is cut to whole centimetres, so 170.18 is stored as 170.
                activity.tinyDB!!.putInt("HEIGHT", heightCm.toInt())
                // Both stored units are equal at this point, so one factor serves both weights.
                // Only "lbs" is converted: 150 lbs × (1 / 2.20462) ≈ 68.04, stored as 68. Any
                // other unit is stored as entered.
                val kgPerUnit = if (activity.tinyDB!!.getString("WEIGHT_UNIT") == "lbs") 1 / 2.20462 else 1.0
                activity.tinyDB!!.putInt("WEIGHT", (weightCurrent * kgPerUnit).toInt())
                // TARGETWEIGHTGOAL and TARGETWEIGHT both receive the same converted target.
                activity.tinyDB!!.putInt("TARGETWEIGHTGOAL", (weightTarget * kgPerUnit).toInt())
                activity.tinyDB!!.putInt("TARGETWEIGHT", (weightTarget * kgPerUnit).toInt())
                // Both flags are set only after every value has been saved and just before leaving
                // the screen.
                activity.tinyDB!!.putBoolean("FIRSTSCREEN", true)
                activity.tinyDB!!.putBoolean("ISLANGUAGE", true)
                // "EditProfile" leads to ActivityPlan; on the first run a user who has not paid
                // goes through CreatePlanActivity, a paid one straight to ActivityPlan.
                if (activity.fromSettings == "EditProfile" || Utils.isPremiumUser()) {
                    activity.startActivity(Intent(activity, ActivityPlan::class.java))
                    activity.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                } else {
                    activity.startActivity(Intent(activity, CreatePlanActivity::class.java))
                    activity.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }


            }
        }
    }
}
