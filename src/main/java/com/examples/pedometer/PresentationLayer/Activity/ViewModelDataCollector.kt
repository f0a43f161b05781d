/*
 * Refreshes the main screen's step dashboard each time it is invoked with a stepdata value.
 * Repository reads start on the IO dispatcher, and the UI work then switches to the main thread.
 * The work continues only when the repository reports that data exists and an entry matches the
 * current date and hour. It fills in progress, the goal percentage, the comparison with yesterday,
 * totals and distance, then pushes a challenge record to the activity's view model. It finally
 * asks that view model for posts before calling observeUpdateQuery.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getCurrentFormattedHourUsingCalendar
import com.example.pedometer.Utilties.ExtenstionFun.getYesterdayDate
import com.examples.pedometer.DomainLayer.DataModel.AddUserSteps.addUserSteps
import com.examples.pedometer.DomainLayer.DataModel.Totals
import com.examples.pedometer.DomainLayer.DataModel.stepdata
import com.examples.pedometer.databinding.ActivityMainBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class implements a function type, so an instance can be passed anywhere a (stepdata) -> Unit
 * callback is expected.
 */
class ViewModelDataCollector(private val activity: MainActivity) : (stepdata) -> Unit {

    /**
     * Each access re-reads activity._binding and force-unwraps it, so touching a view after the
     * binding is cleared throws a NullPointerException.
     */
    private val binding: ActivityMainBinding
        get() = activity._binding!!

    override fun invoke(data: stepdata) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val currentHour = getCurrentFormattedHourUsingCalendar()
            val today = Currentdate()
            // When exitData() returns false, the coroutine ends without touching the UI.
            if (activity.repository.exitData()) {
                val totalNotesList: List<DailEntity> = activity.repository.allNotes
                // Entry recorded for the current date and hour
                val entity: DailEntity? =
                    totalNotesList.firstOrNull { it.dateValue == today && it.currentHours == currentHour }
                // Everything below runs on the main thread, including the repository calls made
                // inside this block.
                withContext(Dispatchers.Main) {
                    // When no entry matches the current date and hour, the screen is left as it
                    // was.
                    if (entity != null) {
                        Log.d("TAG111", "ViewModelData: ${entity.totalStep}")
                        val totalsForDate: Totals = activity.repository
                            .getTotalsForDate(Currentdate())!!
                        val totalStepsDataUser = activity.repository.totalSteps
                        val totalStepsForDate =
                            activity.repository.getTotalStepCountForDate(Currentdate())
                        Log.d("TAG111", "ViewModelData: $totalStepsForDate")
                        // The formatted kcal and miles strings are only logged here and are not
                        // shown.
                        val kcalText = String.format("%.2f", entity.Kcals)
                        Log.d("TAG111", "ViewModelData: $kcalText")
                        val milesText = String.format("%.2f", entity.Miles)
                        Log.d("TAG111", "ViewModelData: $milesText")
                        val steps = totalStepsForDate
                        binding.stepProgress.progress = steps.toFloat()

                        // Goal percentage example: 2500 steps against a goal of 10000 gives 25.0,
                        // shown as "25%". A zero goal gives Infinity, or NaN when steps are also
                        // zero, and toInt turns these into Int.MAX_VALUE or 0.
                        val percentage = (steps.toDouble() / activity.goalsteps) * 100
                        binding.percantageAchivemnt.setText(
                            String.format(
                                "%d%%",
                                percentage.toInt()
                            )
                        )

                        Log.d("name", "updateDailyData: ${activity.name}")

                        val currentDate = entity.dateValue
                        Log.d("name", "updateDailyData: $currentDate")
                        val yesterdayDate = getYesterdayDate()

                        if (activity.repository.yesterdayDateExists(yesterdayDate)) {
                            // Yesterday's data exists
                            val yesterdaySteps: Int = activity.repository
                                .getTotalStepsForDateYesterday(yesterdayDate) ?: 0
                            val yesterdayText: String
                            // A tie falls to the else branch and shows a down arrow with "0" steps
                            // less. For example, yesterday 3000 and today 4200 gives an up arrow
                            // with a difference of 1200.
                            if (yesterdaySteps < totalStepsForDate) {
                                Glide.with(activity).load(R.drawable.up_arrrow)
                                    .into(binding.ivArrowIcon)

                                val stepsIncreased = totalStepsForDate - yesterdaySteps
                                binding.tvYesterdaySteps.text =
                                    "${stepsIncreased} ${activity.getString(R.string.steps_more)}"

                                yesterdayText =
                                    "${stepsIncreased} ${activity.getString(R.string.steps_more)}"
                                binding.tvYesterdaySteps.text = yesterdayText
                                Log.d("name", "updateDailyData: $yesterdaySteps")
                                Log.d("name", "updateDailyData: $stepsIncreased")
                            } else {
                                // Yesterday's total is queried again here, with null counting as
                                // 0. For example, yesterday 5000 and today 4200 gives 800 steps
                                // less.
                                val stepsDecreased = (activity.repository
                                    .getTotalStepsForDateYesterday(yesterdayDate)
                                    ?: 0) - totalStepsForDate
                                Glide.with(activity).load(R.drawable.arrow_down)
                                    .into(binding.ivArrowIcon)
                                yesterdayText =
                                    "${stepsDecreased} ${activity.getString(R.string.steps_less)}"
                                binding.tvYesterdaySteps.text = yesterdayText
                            }
                        } else {
                            // No data for yesterday
                            Glide.with(activity).load(R.drawable.arrow_down)
                                .into(binding.ivArrowIcon)
                            // When there is no record for yesterday, the screen shows a down arrow
                            // next to "0" steps more.
                            binding.tvYesterdaySteps.text =
                                0.toString() + " " + activity.getString(R.string.steps_more)
                            Log.d("name", "updateDailyData: No data for $yesterdayDate")
                        }

                        Log.d("name", "updateDailyData: ${activity.name}")
                        Log.d("name", "updateDailyData: ${totalStepsForDate}")
                        Log.d("name", "updateDailyData: $currentDate")

                        // The challenge record uses the matched entry's date rather than a fresh
                        // Currentdate() call. It is kept on the activity and also sent to the view
                        // model.
                        val newChallenge =
                            addUserSteps(activity.name, totalStepsForDate, currentDate)
                        activity.newChallenge = newChallenge
                        activity.viewModel.updateUserSteps(newChallenge)
                        binding.tvUserName.setText(activity.name)
                        binding.tvTotalstepsUser.text =
                            totalStepsDataUser.toString() + " " + activity.getString(R.string.steps)

                        binding.tvTotalSteps.text =
                            totalsForDate.totalSteps.toString() + " " + activity.getString(R.string.steps)
                        // This nested coroutine uses lifecycleScope's default main dispatcher.
                        // Because of the immediate await, getPosts finishes before
                        // observeUpdateQuery is called, so nothing runs in parallel.
                        activity.lifecycleScope.launch {
                            val postsRequest = async {
                                activity.viewModel.getPosts(
                                    activity.name,
                                    Currentdate(),
                                    activity.selectedDate
                                )
                            }
                            postsRequest.await()
                            activity.observeUpdateQuery()
                        }

                        binding.tvTotalSteps.text =
                            totalsForDate.totalSteps.toString() + " " + activity.getString(R.string.steps)

                        // The distance shown comes from today's Totals row, not from the hourly
                        // entry, and is formatted to two decimal places.
                        val miles = totalsForDate.totalMiles

                        binding.txtDistance.text = miles.let {
                            String.format(
                                "%.2f",
                                it.toFloat()
                            )
                        }
                    }
                }


            }
        }
    }

}
