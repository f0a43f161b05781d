/*
 * Builds a step-goal screen from profile values read from TinyDB: age, weight, target weight,
 * height and a saved goal. onCreate derives current and target BMI and an age-based step estimate,
 * then shows goal, calories, distance and time. The plus and minus buttons change a goal held in a
 * local variable captured by the listeners, and updateGoalUI recomputes the same figures with
 * calculateCalories. The goal is written back under "STEPSGOAL" only when btnstart or cross opens
 * MainActivity.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.ActivityPlanScreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.databinding.ActivityPlanBinding
import kotlin.math.exp

class ActivityPlan : BaseActivity<ActivityPlanBinding>() {
    val tinyDB: TinyDB by lazy {
        TinyDB(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityPlanBinding {
        return ActivityPlanBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if _binding is still null, so it is read only after super.onCreate.
        val binding = _binding!!

        // Fetch data from TinyDB
        val age = tinyDB.getInt("AGE")
        val weight = tinyDB.getInt("WEIGHT")
        val targetWeight = tinyDB.getInt("TARGETWEIGHT")
        val height = tinyDB.getInt("HEIGHT")
        var defaultGoal = tinyDB.getInt("STEPSGOAL")

        // Check if values are being fetched correctly
        Log.d("StepCalculator", "User Data - Age: $age, Weight: $weight kg, Height: $height cm")

        // Check if BMI is calculated correctly
        val heightInMeters = height.toDouble() / 100  // Convert cm to meters
        // Double division: a height of 0 gives Infinity, or NaN when weight is also 0, and that
        // text is shown as the BMI.
        val bmi = weight / (heightInMeters * heightInMeters)
        val targetBmi = targetWeight / (heightInMeters * heightInMeters)

        Log.d("StepCalculator", "BMI - Current: %.2f, Target: %.2f".format(bmi, targetBmi))

        // Step estimation based on age
        val estimatedSteps = (10000.0 * exp(-0.03 * (age - 20))).toInt()

        val caloriesBurned = calculateCalories(estimatedSteps, weight.toDouble())

        // Uses 0.762 m per step, converted to km: 10000 steps give 7.62 km.
        val distanceCovered = (estimatedSteps * 0.762) / 1000

        // Time spent, assuming 5 km/h walking speed
        val timeSpent = distanceCovered / 5.0
        Log.d("StepCalculator", "Estimated Steps: $estimatedSteps, Calories: %.2f, Distance: %.2f km, Time: %.2f".format(caloriesBurned, distanceCovered, timeSpent))

        // A stored goal of 0 is treated as unset and replaced by the age estimate.
        if (defaultGoal == 0) {
            defaultGoal = estimatedSteps
        }

        // Update UI
        binding.tvTotalSteps.text = defaultGoal.toString()
        binding.tvkclas.text = "%.2f".format(caloriesBurned)
        binding.tvmile.text = "%.2f km".format(distanceCovered)
        // Duration is in decimal hours, so 7.62 km shows as 1.52.
        binding.tvduration.text = "%.2f".format(timeSpent)

        // Update BMI UI elements
        binding.tvCurrentBmiValue.text = "%.2f".format(bmi)
        binding.secondTvCurrentBmiValue.text = "%.2f".format(targetBmi)

        // Button listeners for saving step goal & returning to MainActivity
        binding.btnstart.setOnClickListener {
            // Both exit buttons save the current goal, including any plus or minus changes.
            tinyDB.putInt("STEPSGOAL", defaultGoal)
            startActivity(Intent(this, MainActivity::class.java))
            Log.d("StepCalculator", "Goal Saved: $defaultGoal")
        }

        binding.cross.setOnClickListener {
            tinyDB.putInt("STEPSGOAL", defaultGoal)
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            Log.d("StepCalculator", "Returning to MainActivity")
        }

        // Buttons to increase/decrease step goal by 500
        binding.ivPlusButton.setOnClickListener {
            // Changes the captured defaultGoal, so later clicks and the exit buttons see the new
            // value.
            defaultGoal += 500
            updateGoalUI(weight.toDouble(), defaultGoal)
        }

        binding.ivMinusButton.setOnClickListener {
            // Keeps the goal positive: 700 drops to 200, but 500 stays at 500.
            if (defaultGoal > 500) {
                defaultGoal -= 500
                updateGoalUI(weight.toDouble(), defaultGoal)
            }
        }

        // The empty handler consumes back presses, so the screen is left only through btnstart or
        // cross.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    // Function to update UI when steps change
    fun updateGoalUI(weight: Double, steps: Int) {
        val binding = _binding!!
        binding.tvTotalSteps.text = steps.toString()

        val caloriesBurned = calculateCalories(steps, weight)
        val distanceCovered = (steps * 0.762) / 1000
        val timeSpent = distanceCovered / 5.0

        binding.tvkclas.text = "%.2f".format(caloriesBurned)
        binding.tvmile.text = "%.2f km".format(distanceCovered)
        binding.tvduration.text = "%.2f".format(timeSpent)

        Log.d("StepCalculator", "Goal Updated - Steps: $steps, Calories: %.2f, Distance: %.2f km, Time: %.2f".format(caloriesBurned, distanceCovered, timeSpent))
    }

    // MET-based calorie calculation
    private fun calculateCalories(steps: Int, weight: Double): Double {
        val MET = 3.5  // Metabolic Equivalent for walking
        val stepLength = 0.762  // Average step length in meters
        // For 10000 steps at 70 kg: 10000 × 0.762 × 3.5 × 70 / 2000 = 933.45.
        return (steps * stepLength * MET * weight) / 2000  // Calories burned calculation
    }
}
